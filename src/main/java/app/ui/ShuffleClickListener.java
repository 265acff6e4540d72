/*
 * Kind 0 animates the button and gives a CaptionDialog2 caption a gradient of randomly chosen
 * palette colours. Any other kind dismisses a StickerDialog2.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads2.Tasks;
import app.gallery2.ActivityUtils;
import app.text.GradientText;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class ShuffleClickListener implements View.OnClickListener {
    /**
     * 0 for the gradient, any other value for the dismiss.
     */
    public final int kind;
    /**
     * A CaptionDialog2 for kind 0 and a StickerDialog2 otherwise, cast without checking.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                view.startAnimation(AnimationUtils.loadAnimation(((CaptionDialog2)this.dialog).activity, R.anim.scale_press));
                final ArrayList colors = Tasks.getColorPalette();
                Collections.shuffle(colors);
                // nextInt(3) yields 0 to 2, so 2 to 4 colours are used. For example, 1 gives 3
                // colours.
                final int count = new Random().nextInt(3) + 2;
                final int[] gradientColors = new int[count];
                for (int i = 0; i < count; i++) {
                    // The first count entries of the shuffled list are read, so the palette needs
                    // at least 4 entries to be safe for every draw.
                    gradientColors[i] = (Integer) colors.get(i);
                }
                GradientText.applyGradient(((CaptionDialog2)this.dialog).captionView, gradientColors);
                return;
            default:
                StickerDialog2 stickerDialog = (StickerDialog2)this.dialog;
                ActivityUtils.dismissDialog(stickerDialog);
                return;
        }
    }

    public ShuffleClickListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
