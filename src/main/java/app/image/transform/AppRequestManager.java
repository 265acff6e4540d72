/*
 * Makes Glide hand out AppRequestBuilder instead of a plain RequestBuilder, and keeps its stored
 * default options as AppRequestOptions. The as method creates every builder. asBitmap, asDrawable
 * and the load overloads reach it through the superclass, which builds on as, and so they can cast
 * their results.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager
{
    public AppRequestManager(
            Glide glide,
            final Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }


    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder this manager makes starts here, which is why the casts in the methods
        // below hold.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Bitmap b) {
        // Loading straight from the manager starts a Drawable request, so each load overload
        // returns AppRequestBuilder<Drawable>.
        return (AppRequestBuilder<Drawable>) super.load(b);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }


    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }


    @Override
    public void setRequestOptions(RequestOptions toApply)
    {
        // Foreign options are copied into AppRequestOptions before they are stored.
        if (!(toApply instanceof AppRequestOptions))
        {
            // apply copies the given settings onto a fresh AppRequestOptions; for example, a plain
            // RequestOptions with centerCrop becomes an AppRequestOptions with centerCrop.
            toApply = new AppRequestOptions().apply(toApply);
        }
        super.setRequestOptions(toApply);
    }

}
