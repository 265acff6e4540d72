/*
 * Shows a Glide-decoded bitmap in the zoom view of the current frame's first slot, reaching the
 * editor through the PhotoTarget it was built with.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget<Bitmap> {

    public final PhotoTarget host;

    public BitmapTarget(PhotoTarget photoTarget) {
        super();
        this.host = photoTarget;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.host.activity.currentFrame.buildSlots().get(0).findZoomView(this.host.activity.hostActivity).setImageBitmap(bitmap);
        // The caption is reloaded only after the bitmap is in place.
        this.host.activity.loadCaption();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
