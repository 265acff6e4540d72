/*
 * Receives the blurred bitmap from the blur tool's long-press path, puts it in the image view of
 * the current frame's first slot, and then posts follow-up work to that same view.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.frame2.FrameSlot;
import app.ui.ChoiceRunnable;

import java.util.ArrayList;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BlurImageTarget extends CustomTarget<Bitmap> {
    public final BlurAction owner;

    public BlurImageTarget(BlurAction act) {
        this.owner = act;
    }

    /**
     * buildSlots is called again for each lookup. The runnable is posted to the view, so it runs
     * from that view's message queue after the image has been set.
     */
    @Override
    public final void onResourceReady(Bitmap blured, Transition<? super Bitmap> transition) {
        ((FrameSlot) ((ArrayList) this.owner.activity.currentFrame.buildSlots()).get(0)).findZoomView(this.owner.activity.hostActivity).setImageBitmap(blured);
        ((FrameSlot) ((ArrayList) this.owner.activity.currentFrame.buildSlots()).get(0)).findZoomView(this.owner.activity.hostActivity).post(new ChoiceRunnable(this, 1, blured));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
