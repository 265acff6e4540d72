package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.happybirthdayframes.R;

import app.target.BaseImageTarget;
import app.transition.ImageTransition;
import app.util.ViewUtils;

/**
 * Image load target that shows the loaded bitmap in the wallpaper dialog and hides its progress
 * bar.
 */
public final class ImageTarget extends BaseImageTarget {
    public final WallpaperDialog owner;

    public ImageTarget(WallpaperDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLoaded(Object resource, ImageTransition transition) {
        // The resource is assumed to be a Bitmap; any other type throws ClassCastException.
        Bitmap bmp = (Bitmap) resource;
        owner.imageZoom.setImageBitmap(bmp);
        ViewUtils.setChildVisibility(owner, R.id.progressBar, View.GONE);
    }

    @Override
    public final void onCleared(Drawable placeholder) {
    }
}
