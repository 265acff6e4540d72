/*
 * Receives a decoded bitmap from Glide and shows it in the zoom view of the current frame's first
 * slot. It then posts a follow-up that refits that slot and sets the bitmap again once the view
 * has handled this update.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadTarget extends CustomTarget<Bitmap> {

    public final PelriFenActivity host;

    public BitmapLoadTarget(PelriFenActivity pelriFenActivity) {
        super();
        this.host = pelriFenActivity;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.host.currentFrame.buildSlots().get(0).findZoomView(this.host.hostActivity).setImageBitmap(bitmap);
        this.host.currentFrame.buildSlots().get(0).findZoomView(this.host.hostActivity).post(new PendingUiAction(this, 1, bitmap));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
