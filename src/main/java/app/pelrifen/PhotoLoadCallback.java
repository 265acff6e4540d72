/*
 * Listens to the first Glide load of the background overlay. Success clears the option dialog's
 * spinner when that dialog is showing, and failure posts LoadPhotoTask to try once more.
 */
package app.pelrifen;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PhotoLoadCallback implements RequestListener<Drawable> {

    public final PelriFenActivity host;

    public PhotoLoadCallback(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posting defers the retry until after this callback returns, on the looper of the thread
        // that runs it.
        new Handler().post(new LoadPhotoTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Dialog dialog = this.host.optionDialog;
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        this.host.optionDialog.setLoading(false);
        return false;
    }
}
