/*
 * Glide listener for the editor's frame load. On success it ends the sticker dialog's loading
 * state, but only if the dialog exists and is showing. On failure it schedules LoadDialogTask as a
 * retry.
 */
package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DialogLoadCallback implements RequestListener<Drawable> {
    public final PhotoEditorActivity owner;

    public DialogLoadCallback(PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The retry is posted to a Handler on the current thread's looper, so it starts after this
        // failure callback has returned rather than from inside it.
        new Handler().post(new LoadDialogTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Dialog dialog = this.owner.stickerDialog;
        if (dialog != null && dialog.isShowing()) {
            this.owner.stickerDialog.setLoading(false);
        }
        return false;
    }
}
