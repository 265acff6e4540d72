package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import blur.BlurTransform;
import cache.CachePolicy;
import target.LoadTarget;
import transition.LoadTransition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Receives the loaded photo, shows it with no frame selected, then starts the blurred copy.
 */
public final class PhotoTarget extends LoadTarget {
    public final PelriFenActivity activity;

    public PhotoTarget(PelriFenActivity act) {
        this.activity = act;
    }

    public void onLoaded(Object obj, LoadTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        StringBuilder replace = new StringBuilder("img thisPhotoBitmap: ");
        replace.append(bitmap.getWidth());
        replace.append(" - ");
        replace.append(bitmap.getHeight());
        Log.e("AAA", replace.toString());
        // The unblurred bitmap is kept in collageBitmap; later blurs always start from this
        // original.
        this.activity.collageBitmap = bitmap;
        // -1 shows the collage with no frame selected.
        PelriFenActivity.showFrame(this.activity, -1);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
          Glide.with(this.activity.getApplicationContext())
          .d()
          .load(this.activity.collageBitmap)
          .g(CachePolicy.DEFAULT))
          .y())
          .c())
          .z(new BlurTransform(this.activity.getBaseContext(), this.activity.blurRadius)))
          .K(new BitmapTarget(this));
    }

    public void onCleared(Drawable drawable) {
    }
}
