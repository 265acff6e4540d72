package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.frame2.FrameImage;

/**
 * Load callback for a single frame image: success reports the view as loaded, failure queues a
 * reload on the handler.
 */
public final class DrawableTarget implements y2.h_2<Drawable> {
    public final FrameImage item;
    public final EditorActivity activity;
    public final ImageView imageView;

    @Override
    public final void l(Drawable drawable) {
        activity.onImageLoaded(imageView, true);
    }

    @Override
    public final void b(j2.t_2 error) {
        // Reload is posted, not run inline, so it happens after the failing load callback returns.
        new Handler().post(new ReloadPhotoRunnable(this));
    }

    public DrawableTarget(EditorActivity editorActivity, FrameImage frameImage, ImageView imageView) {
        this.activity = editorActivity;
        this.item = frameImage;
        this.imageView = imageView;
    }
}
