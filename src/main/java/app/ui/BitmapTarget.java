/*
 * Glide target for RandomPhotoDialog that puts a loaded bitmap into its second image view. Only
 * after the bitmap is set does it enable the favorite and save buttons, so neither can act on an
 * empty view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ads2.Tasks;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final RandomPhotoDialog photoView;

    public BitmapTarget(RandomPhotoDialog photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.photoView.secondImage.setImageBitmap(bitmap);
        Tasks.setButtonEnabled(this.photoView.favoriteButton, true);
        Tasks.setButtonEnabled(this.photoView.btnSave, true);
    }

    /**
     * The bitmap given to onResourceReady stays on the image view; this hook does not change it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
