package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DownsampleStrategy;

import load.Key;
import load.Option;
import load.Transformation;

import model.Model;

import request.BaseRequestOptions;
import request.RequestListener;

import resource.DecodeFormat;

import target.Target;

/**
 * Overrides cast the superclass result to AppRequestBuilder<T>. This only holds while the
 * superclass returns this builder or another AppRequestBuilder. A plain RequestBuilder fails with
 * ClassCastException at the call. Generic casts are unchecked, so a wrong T surfaces later, where
 * the result is used.
 */
public final class AppRequestBuilder<T> extends RequestBuilder<T> {

    /**
     * Passes all arguments straight to RequestBuilder.
     */
    public AppRequestBuilder(Glide appGlide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(appGlide, requestManager, transcodeClass, context);
    }


    /**
     * Applies the given {@link Transformation} as a required transformation.
     *
     * @param transformation The {@link Transformation}.
     */
    @Override
    public AppRequestBuilder<T> transformOptional(
            Transformation<Bitmap> transformation) {
        // Passes isRequired true, so the transformation is applied as required, as the Javadoc
        // states.
        return (AppRequestBuilder<T>) transform(transformation, /*isRequired=*/ true);
    }

    @Override
    public AppRequestBuilder<T> loadResourceId(int resId) {
        return (AppRequestBuilder<T>) overrideSize(resId, resId);
    }

    @Override
    public AppRequestBuilder<T> overrideSize(int first, int second) {
        return (AppRequestBuilder<T>) super.overrideSize(first, second);
    }

    @Override
    public AppRequestBuilder<T> load(Uri uri) {
        // Uri, Model and String loads all go through loadGeneric. Bitmap and Integer loads use the
        // superclass load overloads instead.
        return (AppRequestBuilder<T>) loadGeneric(uri);
    }

    @Override
    public AppRequestBuilder<T> load(Model model) {
        return (AppRequestBuilder<T>) loadGeneric(model);
    }

    @Override
    public AppRequestBuilder<T> load(String string) {
        return (AppRequestBuilder<T>) loadGeneric(string);
    }

    @Override
    public AppRequestBuilder<T> copyOptions() {
        return (AppRequestBuilder<T>) super.copyOptions();
    }

    @Override
    public AppRequestBuilder<T> setListener(RequestListener<T> requestListener) {
        return (AppRequestBuilder<T>) super.setListener(requestListener);
    }

    @Override
    public AppRequestBuilder<T> applyRequest(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<T>) super.applyRequest(options);
    }

    @Override
    public AppRequestBuilder<T> copyRequest() {
        return (AppRequestBuilder<T>) super.copyRequest();
    }

    @Override
    public AppRequestBuilder<T> addListener(RequestListener<T> requestListener) {
        return (AppRequestBuilder<T>) super.addListener(requestListener);
    }

    @Override
    public AppRequestBuilder<T> load(Bitmap b) {
        return (AppRequestBuilder<T>) super.load(b);
    }

    @Override
    public AppRequestBuilder<T> load(Integer value) {
        return (AppRequestBuilder<T>) super.load(value);
    }

    @Override
    public AppRequestBuilder<T> setTarget(Target<T> aTarget) {
        return (AppRequestBuilder<T>) super.setTarget(aTarget);
    }

    @Override
    public AppRequestBuilder<T> applyOptions(BaseRequestOptions<?> other) {
        // Delegates to super.applyRequest, so applyOptions and applyRequest behave alike here.
        return (AppRequestBuilder<T>) super.applyRequest(other);
    }

    @Override
    public AppRequestBuilder<T> cloneRequest() {
        return (AppRequestBuilder<T>) super.cloneRequest();
    }

    @Override
    public AppRequestBuilder<T> setThumbnail() {
        return (AppRequestBuilder<T>) super.setThumbnail();
    }

    @Override
    public AppRequestBuilder<T> clone() {
        // clone and duplicateOptions both return super.copyRequest, so all three copy methods
        // produce the same kind of copy.
        return (AppRequestBuilder<T>) super.copyRequest();
    }

    @Override
    public AppRequestBuilder<T> duplicateOptions() {
        return (AppRequestBuilder<T>) super.copyRequest();
    }

    @Override
    public AppRequestBuilder<T> setResourceClass(Class<?> resourceClass) {
        return (AppRequestBuilder<T>) super.setResourceClass(resourceClass);
    }

    @Override
    public AppRequestBuilder<T> setDownsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<T>) super.setDownsample(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<T> setDecodeFormat(DecodeFormat decodeFormat) {
        return (AppRequestBuilder<T>) super.setDecodeFormat(decodeFormat);
    }

    @Override
    public AppRequestBuilder<T> setFallbackId(int i) {
        return (AppRequestBuilder<T>) super.setFallbackId(i);
    }

    @Override
    public AppRequestBuilder<T> preload() {
        return (AppRequestBuilder<T>) super.preload();
    }

    @Override
    public AppRequestBuilder<T> markLocked() {
        // Sets the flag directly and returns this, without calling the superclass markLocked.
        locked = true;
        return this;
    }

    @Override
    public AppRequestBuilder<T> centerCrop() {
        return (AppRequestBuilder<T>) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<T> fitCenter() {
        return (AppRequestBuilder<T>) super.fitCenter();
    }

    @Override
    public AppRequestBuilder<T> centerInside() {
        return (AppRequestBuilder<T>) super.centerInside();
    }

    @Override
    public AppRequestBuilder<T> setTimeoutMs(int timeoutMs) {
        return (AppRequestBuilder<T>) super.setTimeoutMs(timeoutMs);
    }

    @Override
    public AppRequestBuilder<T> setPriority(Priority priority) {
        return (AppRequestBuilder<T>) super.setPriority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<T> setOption(Option<Y> option, Y value) {
        return (AppRequestBuilder<T>) super.setOption(option, value);
    }

    @Override
    public AppRequestBuilder<T> setDiskCacheStrategy(Key strategy) {
        return (AppRequestBuilder<T>) super.setDiskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<T> dontAnimate() {
        return (AppRequestBuilder<T>) super.dontAnimate();
    }
}
