/*
 * Receives a bitmap from a Glide load on behalf of a WallpaperDialog, puts it into the dialog's
 * zoom view and hides the dialog's progress bar.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.ViewUtils;

public final class ImageTarget extends CustomTarget<Bitmap> {
    public final WallpaperDialog owner;

    public ImageTarget(WallpaperDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bmp = (Bitmap) resource;
        owner.imageZoom.setImageBitmap(bmp);
        ViewUtils.setVisibility(owner, R.id.progressBar, View.GONE);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
