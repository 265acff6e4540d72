package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.imageload.target.ResourceTarget;
import app.imageload.transition.TransitionEffect;

/**
 * Image load target for slot 0 that sets the bitmap and then posts a refit step.
 */
public final class BitmapLoadTarget extends ResourceTarget {

    public final PelriFenActivity host;

    public BitmapLoadTarget(PelriFenActivity pelriFenActivity) {
        super();
        this.host = pelriFenActivity;
    }

    @Override // app.imageload.target.ResourceTarget
    public final void onResourceReady(Object resource, TransitionEffect transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.host.currentFrame.getSlots().get(0).findZoomView(this.host.hostActivity).setImageBitmap(bitmap);
        // Type 1 in PendingUiAction runs the bitmap branch, which expects this target as owner and
        // a Bitmap as value.
        this.host.currentFrame.getSlots().get(0).findZoomView(this.host.hostActivity).post(new PendingUiAction(this, 1, bitmap));
    }

    @Override // app.imageload.target.ResourceTarget
    public final void onLoadCleared(Drawable drawable) {
    }
}
