/*
 * Click handler for one color swatch in ColorDialog. It plays the press animation and stores the
 * swatch color as selectedColor. If a listener is set, it reports that color, with alpha taken
 * from alphaBar when showAlpha is on.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.graphics.ColorUtils;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

public final class ColorButtonClickListener implements View.OnClickListener {
    public final ColorDialog picker;
    public final FitButton button;

    public ColorButtonClickListener(ColorDialog dialog, FitButton button) {
        this.picker = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ColorDialog dialog = this.picker;
        FitButton button = this.button;

        view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        // Stored even when no listener is set, so ColorSeekListener later applies alpha to this
        // color.
        dialog.selectedColor = button.getButtonColor();

        ColorDialog.ColorListener listener = dialog.listener;
        if (listener != null) {
            int color = dialog.selectedColor;
            if (dialog.showAlpha) {
                int progress = dialog.alphaBar.getProgress();
                // Replaces only the alpha byte. Progress must be 0 to 255, or setAlphaComponent
                // throws. Example: 128 on opaque red gives 0x80FF0000.
                color = ColorUtils.setAlphaComponent(color, progress);
                dialog.alphaBar.getProgress();
            }
            listener.onColorSelected(color);
        }
    }
}
