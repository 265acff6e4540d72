/*
 * Narrows the return type of Glide's fluent request-building methods to AppRequestBuilder so that
 * chained calls keep this subtype. Each override delegates to RequestBuilder and casts the result.
 * The casts hold because those methods hand back the builder itself or a clone of it, and cloning
 * keeps the runtime class. Instances come from AppRequestManager.as, which the manager's asBitmap,
 * asDrawable and load calls also go through.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * T is the transcode type, the kind of resource the finished request delivers, for example Bitmap
 * or Drawable.
 */
public final class AppRequestBuilder<T> extends RequestBuilder<T> {

    /**
     * transcodeClass carries T at runtime, and requestManager is the manager whose as method
     * created this builder.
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
    public AppRequestBuilder<T> transform(
            Transformation<Bitmap> transformation) {
        // The superclass stores the transformation in this builder's options and returns this
        // builder or a clone of it, so the cast back to AppRequestBuilder holds.
        return (AppRequestBuilder<T>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<T> override(int resId) {
        // One size is used for both sides, so override(200) asks for a 200 by 200 target; it goes
        // through the two-argument override below so that both paths end in the same call.
        return (AppRequestBuilder<T>) override(resId, resId);
    }

    @Override
    public AppRequestBuilder<T> override(int first, int second) {
        return (AppRequestBuilder<T>) super.override(first, second);
    }

    @Override
    public AppRequestBuilder<T> load(Uri uri) {
        // Each load overload only records the model on the builder; which loader handles a Uri,
        // String, resource id, Bitmap or other object is decided when the request runs.
        return (AppRequestBuilder<T>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<T> load(Object model) {
        return (AppRequestBuilder<T>) super.load(model);
    }

    @Override
    public AppRequestBuilder<T> load(String string) {
        return (AppRequestBuilder<T>) super.load(string);
    }

    @Override
    public AppRequestBuilder<T> listener(RequestListener<T> requestListener) {
        // listener clears any listeners set before and keeps only this one, while addListener
        // below appends, so calling listener after addListener drops the earlier ones.
        return (AppRequestBuilder<T>) super.listener(requestListener);
    }

    @Override
    public AppRequestBuilder<T> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<T>) super.apply(options);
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
    public AppRequestBuilder<T> clone() {
        // The copy can be changed without affecting this builder, and the cast holds because
        // cloning keeps the runtime class.
        return (AppRequestBuilder<T>) super.clone();
    }

    @Override
    public AppRequestBuilder<T> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<T>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<T> downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<T>) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<T> format(DecodeFormat decodeFormat) {
        return (AppRequestBuilder<T>) super.format(decodeFormat);
    }

    @Override
    public AppRequestBuilder<T> fallback(int i) {
        return (AppRequestBuilder<T>) super.fallback(i);
    }

    @Override
    public Target<T> preload() {
        // preload starts the request without a view target; it is the only override here that
        // returns a Target rather than a builder, so there is nothing to cast.
        return super.preload();
    }

    @Override
    public AppRequestBuilder<T> lock() {
        // After lock, changing these options throws unless auto-cloning is on, so lock belongs at
        // the end of a chain.
        return (AppRequestBuilder<T>) super.lock();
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
    public AppRequestBuilder<T> timeout(int timeoutMs) {
        return (AppRequestBuilder<T>) super.timeout(timeoutMs);
    }

    @Override
    public AppRequestBuilder<T> priority(Priority priority) {
        return (AppRequestBuilder<T>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<T> set(Option<Y> option, Y value) {
        // Option<Y> and value share Y, so the compiler rejects an option paired with a value of
        // the wrong type.
        return (AppRequestBuilder<T>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<T>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<T> dontAnimate() {
        return (AppRequestBuilder<T>) super.dontAnimate();
    }
}
