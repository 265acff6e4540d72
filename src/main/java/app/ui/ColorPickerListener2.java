/*
 * Receives a colour from the colour dialog and applies it to the image-edit dialog's image, just
 * as the palette buttons do.
 */
package app.ui;

import android.graphics.PorterDuff;

public final class ColorPickerListener2 implements ColorDialog.ColorListener {
    public final ImageEditDialog owner;

    public ColorPickerListener2(ImageEditDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onColorSelected(int color) {
        // A colour value of 0 is ignored, so the stored colour and tint stay unchanged.
        if (color != 0) {
            owner.selectedColor = color;
            owner.imageView.setColorFilter(color);

            if (ImageEditDialog.filterMode == 0) {
                owner.imageView.setColorFilter(color);
            } else {
                owner.imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }
}
