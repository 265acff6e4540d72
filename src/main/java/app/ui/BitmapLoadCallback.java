package app.ui;

import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapLoadCallback extends z2.c_2 {
    public final RandomPhotoDialog owner;

    public BitmapLoadCallback(RandomPhotoDialog owner) {
        this.owner = owner;
    }
    @Override
    public void k(Drawable placeholder) {
    }
    @Override
    public void a(Object bitmap, a3.d_2 transition) {
        owner.mainImage.setImageBitmap((Bitmap)bitmap);
        ViewUtils.applyVisibility(owner.progressBar, View.GONE);
        owner.showLoadedPhoto();
    }
}
