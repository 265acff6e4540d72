/*
 * First-attempt Glide listener for an image view added to the edit activity. Success shows the
 * view through showImage. Failure posts LoadSourceTask, which retries with the item's original URL
 * and removes the view if that load fails too.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.frame2.FrameImage;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ViewLoadCallback implements RequestListener<Drawable> {
    public final PhotoEditActivity fragment;
    public final FrameImage item;
    public final ImageView view;

    public ViewLoadCallback(PhotoEditActivity framePickerActivity, FrameImage frameImage, ImageView imageView) {
        this.fragment = framePickerActivity;
        this.item = frameImage;
        this.view = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The Handler post defers the retry until this failure callback has returned, rather than
        // starting a new request from inside it.
        new Handler().post(new LoadSourceTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.showImage(this.view, true);
        return false;
    }
}
