package androidx.emoji2.text;

import android.view.View;

import app.frame2.FrameSlot;
import app.pelrifen.FrameCycleListener;
import app.pelrifen.PelriFenActivity;

/**
 * Posted step of the blur editor; type 2 expects a PelriFenActivity, type 3 a FrameCycleListener.
 */
public final class n_2 implements Runnable {
    public final int type;
    public final Object target;

    public n_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every type other than 2 takes the default branch, so target must then be a
        // FrameCycleListener or the cast fails.
        switch (type) {
            case 2:
                // Before a capture: the slots stop taking touches and keep a drawing cache.
                PelriFenActivity activity = (PelriFenActivity) target;
                for (FrameSlot slot : activity.currentFrame.buildSlots()) {
                    View slotView = slot.findZoomView(activity);
                    slotView.setEnabled(false);
                    slotView.setDrawingCacheEnabled(true);
                }
                break;
            default:
                // After the panel changed shape: refit both slots and the overlay.
                PelriFenActivity host = ((FrameCycleListener) target).host;
                // Slots 0 and 1 are refitted before the overlay reload starts.
                host.zoomToFit(0, true);
                host.zoomToFit(1, true);
                host.loadWallAsync();
                break;
        }
    }
}
