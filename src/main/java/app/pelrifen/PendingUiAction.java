/*
 * Runs a deferred UI step posted to a view, where the types of owner and value depend on type.
 * Type 0 takes an activity and a RelativeLayout, and any other type takes a BitmapLoadTarget and a
 * Bitmap. A mismatched pair fails the casts.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

public final class PendingUiAction implements Runnable {

    public final Object owner;
    public final int type;
    public final Object value;

    public PendingUiAction(Object obj, int type, Object obj2) {
        this.type = type;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 measures the spare height of the layout, any other type shows a loaded bitmap
        switch (this.type) {
            case 0:
                PelriFenActivity pelriFenActivity = (PelriFenActivity) this.owner;
                RelativeLayout relativeLayout = (RelativeLayout) this.value;
                int height = relativeLayout.getHeight() - pelriFenActivity.canvasSize;
                pelriFenActivity.extraHeight = height;
                // extraHeight ends as half the spare height. For example, a layout 1000 tall with
                // canvasSize 700 gives 300, which is stored as 150.
                pelriFenActivity.extraHeight = height / 2;
                return;
            default:
                BitmapLoadTarget bitmapLoadTarget = (BitmapLoadTarget) this.owner;
                Bitmap bitmap = (Bitmap) this.value;
                bitmapLoadTarget.host.zoomToFit(0, false);
                bitmapLoadTarget.host.currentFrame.buildSlots().get(0).findZoomView(bitmapLoadTarget.host.hostActivity).setImageBitmap(bitmap);
                // The bitmap is refit first, then set again, then refit once more 100 ms later by
                // ResetPanelRunnable.
                bitmapLoadTarget.host.currentFrame.buildSlots().get(0).findZoomView(bitmapLoadTarget.host.hostActivity).postDelayed(new ResetPanelRunnable(bitmapLoadTarget), 100L);
                return;
        }
    }
}
