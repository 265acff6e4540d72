package app.pelrifen;

/**
 * Posted to the zoom view so the refit runs after the new bitmap has been set.
 */
public final class PageRefreshRunnable implements Runnable {
    public final BlurImageTarget f$0;
    public PageRefreshRunnable(BlurImageTarget blurImageTarget) {
        this.f$0 = blurImageTarget;
    }

    public final void run() {
        this.f$0.owner.activity.zoomToFit(0, false);
    }
}
