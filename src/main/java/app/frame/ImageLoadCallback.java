/*
 * Glide listener for an image view that the edit activity has added. Success shows the view
 * through showImage; failure shows a toast and then drops the view. Both methods return false, so
 * Glide still passes the result or the error on to its target.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * On failure, the view is dropped from both addedViews and the container so no empty placeholder
 * remains.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final PhotoEditActivity fragment;
    public final ImageView view;

    public ImageLoadCallback(PhotoEditActivity framePickerActivity, ImageView imageView) {
        this.fragment = framePickerActivity;
        this.view = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The toast uses the activity's base context and the getphotofail string.
        ToastHelper.showToast(0, 3, this.fragment.getBaseContext(), this.fragment.getString(R.string.getphotofail));
        this.fragment.addedViews.remove(this.view);
        this.fragment.container.removeView(this.view);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.showImage(this.view, true);
        return false;
    }
}
