package app.ui;

import androidx.core.graphics.ColorUtils;

import com.divyanshu.colorseekbar.ColorSeekBar;

public final class ColorPickerListener implements ColorSeekBar.OnColorChangeListener {
    public final ColorDialog owner;

    public ColorPickerListener(ColorDialog owner) {
        this.owner = owner;
    }

    /**
     * Like a swatch tap: the picked colour becomes the selection and is reported, with the alpha
     * bar's value when alpha is shown.
     */
    @Override
    public void onColorChanged(int color) {
        // The alpha bar is read only when showAlpha is set, since it is hidden otherwise; without
        // alpha the colour is passed with its own alpha unchanged.
        owner.selectedColor = color;
        if (owner.listener != null) {
            owner.listener.onColorSelected(owner.showAlpha
                    ? ColorUtils.setAlphaComponent(color, owner.alphaBar.getProgress()) : color);
        }
    }
}
