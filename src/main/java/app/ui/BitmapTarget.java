package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.common.Tasks;

/**
 * Glide target that shows the loaded bitmap and then enables the favourite and save buttons.
 */
public final class BitmapTarget extends z2.c_2 {
    public final RandomPhotoDialog photoView;

    public BitmapTarget(RandomPhotoDialog photoView) {
        this.photoView = photoView;
    }

    @Override
    public void a(Object obj, a3.d_2 transition) {
        final Bitmap bitmap = (Bitmap) obj;
        this.photoView.secondImage.setImageBitmap(bitmap);
        Tasks.setEnabled(this.photoView.favoriteButton, true);
        Tasks.setEnabled(this.photoView.saveButton, true);
    }

    @Override
    public void k(Drawable drawable) {
    }
}
