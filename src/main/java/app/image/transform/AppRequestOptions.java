package app.image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import engine.DownsampleStrategy;

import load.Key;
import load.Option;
import load.Transformation;

import request.BaseRequestOptions;

import request.RequestOptions;

import resource.DecodeFormat;

/**
 * Overrides cast the superclass result to AppRequestOptions. Each cast holds only if the
 * superclass returns this instance or another AppRequestOptions, and throws ClassCastException
 * otherwise.
 */
public final class AppRequestOptions extends RequestOptions {
    /**
     * Applies the given {@link Transformation} as a required transformation.
     *
     * @param transformation The {@link Transformation}.
     */
    @Override
    public AppRequestOptions transformOptional(
            Transformation<Bitmap> transformation) {
        // Passes isRequired true, so the transformation is applied as required, as the Javadoc
        // states.
        return (AppRequestOptions) transform(transformation, /*isRequired=*/ true);
    }

    @Override
    public AppRequestOptions copyOptions() {
        return (AppRequestOptions) super.copyOptions();
    }

    @Override
    public AppRequestOptions applyOptions(
            BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.applyOptions(o);
    }

    @Override
    public RequestOptions lockOptions() {
        return (AppRequestOptions) super.lockOptions();
    }

    @Override
    public Object clone() {
        // clone delegates to duplicateOptions rather than Object.clone, so the superclass decides
        // how the copy is made.
        return (AppRequestOptions) super.duplicateOptions();
    }

    @Override
    public RequestOptions duplicateOptions() {
        return (AppRequestOptions) super.duplicateOptions();
    }

    @Override
    public RequestOptions setResourceClass(Class<?> resourceClass) {
        return (AppRequestOptions) super.setResourceClass(resourceClass);
    }

    @Override
    public RequestOptions setDownsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.setDownsample(downsampleStrategy);
    }

    @Override
    public RequestOptions setDecodeFormat(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.setDecodeFormat(decodeFormat);
    }

    @Override
    public RequestOptions setFallbackId(int i) {
        return (AppRequestOptions) super.setFallbackId(i);
    }

    @Override
    public RequestOptions markLocked() {
        // Sets the flag directly and returns this, without calling the superclass markLocked.
        locked = true;
        return this;
    }

    @Override
    public RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public RequestOptions overrideSize(int width, int height) {
        return (AppRequestOptions) super.overrideSize(width, height);
    }

    @Override
    public RequestOptions setTimeoutMs(int timeoutMs) {
        return (AppRequestOptions) super.setTimeoutMs(timeoutMs);
    }

    @Override
    public RequestOptions setPriority(Priority priority) {
        return (AppRequestOptions) super.setPriority(priority);
    }

    @Override
    public <Type> RequestOptions setOption(Option<Type> option, Type value) {
        return (AppRequestOptions) super.setOption(option, value);
    }

    @Override
    public RequestOptions setDiskCacheStrategy(Key strategy) {
        return (AppRequestOptions) super.setDiskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }
}
