package app.pelrifen;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;

/**
 * Listener for the first overlay load; on failure it queues a single retry through LoadPhotoTask.
 */
public final class PhotoLoadCallback implements LoadListener<Drawable> {

    public final PelriFenActivity host;

    public PhotoLoadCallback(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override // app.imageload.request.LoadListener
    public final void onLoadFailed(LoadException exception) {
        // Handler() binds to the calling thread's looper, so this must run on a looper thread.
        new Handler().post(new LoadPhotoTask(this));
    }

    @Override // app.imageload.request.LoadListener
    public final void onResourceReady(Drawable drawable) {
        Dialog dialog = this.host.optionDialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        this.host.optionDialog.setLoading(false);
    }
}
