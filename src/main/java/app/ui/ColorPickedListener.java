package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * Stores the chosen border colour, updates the preview swatch and re-renders the bordered photo.
 */
public final class ColorPickedListener implements ColorDialog.ColorListener {
    public final TextView preview;
    public final BorderPicDialog owner;

    public ColorPickedListener(BorderPicDialog owner, TextView preview) {
        this.owner = owner;
        this.preview = preview;
    }

    @Override
    public final void onColorSelected(int colorCode) {
        this.owner.borderColor = colorCode;
        this.owner.prefs.putInt("KEY_BORDERPic_COLOR", colorCode);
        this.preview.setBackgroundColor(this.owner.borderColor);
        // Redraws the photo centered on a border-colored canvas.
        Bitmap bitmap = Bitmap.createBitmap(this.owner.photo.getWidth() + (this.owner.borderSize * 2), this.owner.photo.getHeight() + (this.owner.borderSize * 2), this.owner.photo.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(this.owner.borderColor);
        canvas.drawBitmap(this.owner.photo, (float) this.owner.borderSize, (float) this.owner.borderSize, null);
        this.owner.imageView.setImageBitmap(bitmap);
    }
}
