/*
 * Applies a colour picked in ColorDialog to a CaptionDialog's text.
 */
package app.ui;

import android.graphics.Shader;

public final class ColorChangeListener implements ColorDialog.ColorListener {
    public final CaptionDialog owner;

    public ColorChangeListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int color) {
        // A colour of 0 is ignored. Any other colour replaces a gradient or random colouring with
        // a plain colour.
        if (color != 0) {
            Shader shader = owner.editText.getPaint().getShader();
            // The shader is cleared first, because a paint shader takes precedence over the text
            // colour.
            if (shader != null) {
                owner.editText.getPaint().setShader(null);
            }
            owner.randomColors = null;
            owner.editText.setTextColor(color);
        }

    }
}
