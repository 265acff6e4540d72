/*
 * Applies a palette button's colour to an image in the image-edit dialog: it plays the press
 * animation, records the colour on the dialog, then tints the image.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

public final class ColorButtonListener implements View.OnClickListener {
    public final ImageEditDialog owner;
    public final FitButton button;
    public final ImageView image;

    public ColorButtonListener(ImageEditDialog dialog, FitButton fitButton, ImageView imageView) {
        this.owner = dialog;
        this.button = fitButton;
        this.image = imageView;
    }

    @Override
    public final void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));
        // The colour is read at click time, so a button recoloured after construction applies its
        // current colour.
        int selectedColor = button.getButtonColor();

        owner.selectedColor = selectedColor;
        image.setColorFilter(selectedColor);

        // filterMode is static and so is shared by every dialog. Mode 0 uses the single-argument
        // form, which tints with SRC_ATOP; any other value multiplies the colour into the image.
        if (ImageEditDialog.filterMode == 0) {
            image.setColorFilter(selectedColor);
        } else {
            image.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
        }
    }
}
