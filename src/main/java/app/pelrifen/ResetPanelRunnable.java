/*
 * Refits the editor's image through zoomToFit. It is posted 100 ms after PendingUiAction has set
 * the bitmap and refit it the first time.
 */
package app.pelrifen;

public final class ResetPanelRunnable implements Runnable {

    public final BitmapLoadTarget owner;

    public ResetPanelRunnable(BitmapLoadTarget bitmapLoadTarget) {
        this.owner = bitmapLoadTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PelriFenActivity pelriFenActivity = this.owner.host;
        // The refit always targets slot 0.
        pelriFenActivity.zoomToFit(0, false);
    }
}
