/*
 * Refits the first slot of the activity reached through the given blur target, via zoomToFit(0,
 * false).
 */
package app.pelrifen;

public final class PageRefreshRunnable implements Runnable {
    public final BlurImageTarget owner;
    public PageRefreshRunnable(BlurImageTarget blurImageTarget) {
        this.owner = blurImageTarget;
    }

    public final void run() {
        this.owner.owner.activity.zoomToFit(0, false);
    }
}
