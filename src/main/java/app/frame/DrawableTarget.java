/*
 * Glide listener for a sticker image loading into an ImageView. On success it attaches that view
 * to the editor. On failure it posts a ReloadPhotoRunnable, which holds this listener, to a
 * Handler on the calling thread's looper.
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

public final class DrawableTarget implements RequestListener<Drawable> {
    public final FrameImage item;
    public final EditorActivity activity;
    public final ImageView imageView;

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The true flag goes to attachSticker unchanged; returning false still lets Glide set the
        // drawable on the view.
        activity.attachSticker(imageView, true);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posting instead of running directly defers the retry until this callback has returned.
        new Handler().post(new ReloadPhotoRunnable(this));
        return false;
    }

    public DrawableTarget(EditorActivity editorActivity, FrameImage frameImage, ImageView imageView) {
        this.activity = editorActivity;
        this.item = frameImage;
        this.imageView = imageView;
    }
}
