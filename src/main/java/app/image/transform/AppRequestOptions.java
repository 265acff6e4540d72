/*
 * Subclasses Glide's RequestOptions so that option chains built on AppRequestOptions stay that
 * type, which AppRequestManager relies on when it stores default options. Each override delegates
 * to the superclass and casts the result. transform and apply declare AppRequestOptions as their
 * return type. The others declare RequestOptions, so callers must cast to keep the subtype in a
 * chain.
 */
package app.image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    /**
     * Applies the given {@link Transformation} as a required transformation.
     *
     * @param transformation The {@link Transformation}.
     */
    @Override
    public AppRequestOptions transform(
            Transformation<Bitmap> transformation) {
        // The cast holds because the superclass returns this object or, when auto-cloning is on, a
        // clone, and cloning keeps the runtime class.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions apply(
            BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.apply(o);
    }

    @Override
    public RequestOptions autoClone() {
        // autoClone locks this object and marks it so that later changes are made on a clone
        // instead of throwing.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestOptions format(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @Override
    public RequestOptions fallback(int i) {
        return (AppRequestOptions) super.fallback(i);
    }

    @Override
    public RequestOptions lock() {
        // Once these options are locked, changing them throws unless autoClone was called.
        return (AppRequestOptions) super.lock();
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
    public RequestOptions override(int width, int height) {
        // Sets the decoded size in pixels, width first and then height.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions timeout(int timeoutMs) {
        return (AppRequestOptions) super.timeout(timeoutMs);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Type> RequestOptions set(Option<Type> option, Type value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }
}
