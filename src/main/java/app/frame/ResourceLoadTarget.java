package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// First attempt at loading the overlay picture
public final class ResourceLoadTarget implements RequestListener<Drawable> {

    public final PhotoEditActivity activity;

    /**
     * Position and count are the panel width and height the retry cuts the picture to.
     */
    public final int count;

    public final int position;

    public ResourceLoadTarget(PhotoEditActivity activity, int position, int count) {
        this.activity = activity;
        this.position = position;
        this.count = count;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // A successful first load only clears the option dialog's loading mark.
        Dialog dialog = this.activity.stickerDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.stickerDialog.setLoading(false);
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Retry on the main thread
        new Handler().post(new LoadPhotoRunnable(this));
        return false;
    }
}
