/*
 * Receives the loaded photo, stores it as the activity's collage bitmap and shows the frame. It
 * then starts a second Glide load that center-crops and blurs that bitmap at the current radius
 * into a BitmapTarget.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.image.transform.BlurTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PhotoTarget extends CustomTarget<Bitmap> {
    public final PelriFenActivity activity;

    public PhotoTarget(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        StringBuilder replace = new StringBuilder("img thisPhotoBitmap: ");
        replace.append(bitmap.getWidth());
        replace.append(" - ");
        replace.append(bitmap.getHeight());
        // Logs the loaded size at error level, for example "img thisPhotoBitmap: 1080 - 1920".
        Log.e("AAA", replace.toString());
        // This is stored before the blur request, which loads from this field; the blur tool also
        // re-blurs from it later.
        this.activity.collageBitmap = bitmap;
        PelriFenActivity.showFrame(this.activity, -1);
        Glide.with(this.activity.getApplicationContext())
          .asBitmap()
          .load(this.activity.collageBitmap)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .transform(new BlurTransformation(this.activity.getBaseContext(), this.activity.blurRadius))
          .into(new BitmapTarget(this));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
