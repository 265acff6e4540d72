package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.engine.LoadException;
import app.request.LoadListener;

// First attempt at loading the selected photo
public final class ResourceLoadTarget implements LoadListener<Drawable> {

    public final FramePickerActivity activity;

    /**
     * Count and position describe the tile the retry loads.
     */
    public final int count;

    public final int position;

    public ResourceLoadTarget(FramePickerActivity activity, int position, int count) {
        this.activity = activity;
        this.position = position;
        this.count = count;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        // A successful first load only closes the loading dialog.
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.loadingDialog.close(false);
        }
    }

    @Override
    public final void onFailed(LoadException exception) {
        // Retry on the main thread
        new Handler().post(new LoadPhotoRunnable(this));
    }
}
