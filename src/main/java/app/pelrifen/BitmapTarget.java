package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.imageload.target.ResourceTarget;
import app.imageload.transition.TransitionEffect;

/**
 * Image load target that shows the loaded bitmap in slot 0 and then reloads the caption.
 */
public final class BitmapTarget extends ResourceTarget {

    public final AssetPackStateHolder host;

    public BitmapTarget(AssetPackStateHolder assetPackStateHolder) {
        super();
        this.host = assetPackStateHolder;
    }

    @Override // app.imageload.target.ResourceTarget
    public final void onResourceReady(Object resource, TransitionEffect transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.host.activity.currentFrame.getSlots().get(0).findZoomView(this.host.activity.hostActivity).setImageBitmap(bitmap);
        // The caption is reloaded after the bitmap so it goes on top of the new image.
        this.host.activity.loadCaption();
    }

    @Override // app.imageload.target.ResourceTarget
    public final void onLoadCleared(Drawable drawable) {
    }
}
