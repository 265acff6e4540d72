/*
 * Turns the caption's text shadow on or off and, unless gravity is -1, moves the caption within
 * its parent by that gravity.
 */
package app.pelrifen;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ShadowGravityTask implements Runnable {

    public final boolean enabled;
    public final int gravity;
    public final PelriFenActivity host;

    public ShadowGravityTask(int gravity, PelriFenActivity pelriFenActivity, boolean enabled) {
        this.host = pelriFenActivity;
        this.enabled = enabled;
        this.gravity = gravity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PelriFenActivity pelriFenActivity = this.host;
        boolean enabled = this.enabled;
        int gravity = this.gravity;
        if (enabled) {
            // Both branches keep the same shadow color, and a radius of 0 removes the shadow.
            pelriFenActivity.captionText.setShadowLayer(2.0f, 1.0f, 1.0f, -16777216);
        } else {
            pelriFenActivity.captionText.setShadowLayer(0.0f, 0.0f, 0.0f, -16777216);
        }
        // A gravity of -1 means shadow only, leaving the caption's placement as it is.
        if (gravity == -1) {
            return;
        }
        // Only FrameLayout and LinearLayout parents are handled, and for any other parent the
        // gravity is ignored. Calling setLayoutParams again is what makes the changed gravity take
        // effect in a new layout.
        if (pelriFenActivity.captionText.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pelriFenActivity.captionText.getLayoutParams();
            layoutParams.gravity = gravity;
            pelriFenActivity.captionText.setLayoutParams(layoutParams);
        }
        if (pelriFenActivity.captionText.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) pelriFenActivity.captionText.getLayoutParams();
            layoutParams2.gravity = gravity;
            pelriFenActivity.captionText.setLayoutParams(layoutParams2);
        }
    }
}
