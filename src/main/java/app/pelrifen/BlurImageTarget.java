package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.frame2.FrameSlot;
import target.LoadTarget;
import transition.LoadTransition;
import app.ui.ChoiceRunnable;

import java.util.ArrayList;

/**
 * Load target for the long-click blur: puts the bitmap in the first slot, then refits it on a
 * later pass.
 */
public final class BlurImageTarget extends LoadTarget {
    public final BlurAction owner;

    public BlurImageTarget(BlurAction act) {
        this.owner = act;
    }

    public void onLoaded(Object obj, LoadTransition transition) {
        Bitmap blured = (Bitmap) obj;
        ((FrameSlot) ((ArrayList) this.owner.activity.currentFrame.getSlots()).get(0)).findZoomView(this.owner.activity.hostActivity).setImageBitmap(blured);
        ((FrameSlot) ((ArrayList) this.owner.activity.currentFrame.getSlots()).get(0)).findZoomView(this.owner.activity.hostActivity).post(new ChoiceRunnable(this, 1, blured));
    }

    public void onCleared(Drawable drawable) {
    }
}
