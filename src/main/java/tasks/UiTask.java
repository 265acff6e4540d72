package tasks;

import app.ui.LoadingDialog;

/**
 * Shows one frame of the loading animation; posted to the UI thread by LoadingDialog.showImage.
 * The only kind used is 1.
 */
public final class UiTask implements Runnable {
    public final int imageId;
    public final int kind;
    public final LoadingDialog dialog;

    public UiTask(int imageId, int kind, LoadingDialog dialog) {
        // kind is stored but never read; every task only sets its image on the dialog's view.
        this.imageId = imageId;
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Touches a view, so it must run on the UI thread that owns the dialog.
     */
    @Override
    public final void run() {
        dialog.imageView.setImageResource(imageId);
    }
}
