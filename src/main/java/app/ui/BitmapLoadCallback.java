/*
 * Glide target for a RandomPhotoDialog: once the bitmap arrives, it is placed in the main image,
 * the progress bar is hidden, and then the dialog is told to reveal the loaded photo.
 */
package app.ui;

import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadCallback extends CustomTarget<Bitmap> {
    public final RandomPhotoDialog owner;

    public BitmapLoadCallback(RandomPhotoDialog owner) {
        this.owner = owner;
    }
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        owner.mainImage.setImageBitmap((Bitmap)bitmap);
        ViewUtils.setVisibility(owner.progressBar, View.GONE);
        owner.showLoadedPhoto();
    }
}
