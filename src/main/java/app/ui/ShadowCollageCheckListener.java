/*
 * Shadow checkbox listener for CaptionDialog2. It plays the press animation and sets or clears the
 * caption shadow, then stores the state under "KEY_SHADOW_COLLAGE".
 */
package app.ui;

import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;

public final class ShadowCollageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog2 editor;

    public ShadowCollageCheckListener(CaptionDialog2 editor) {
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        final CaptionDialog2 dialog = this.editor;
        compoundButton.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        if (z) {
            // -16777216 is 0xFF000000, opaque black. Radius 2 with a 1,1 offset; radius 0 removes
            // the shadow.
            dialog.captionView.setShadowLayer(2.0f, 1.0f, 1.0f, -16777216);
        } else {
            dialog.captionView.setShadowLayer(0.0f, 0.0f, 0.0f, -16777216);
        }
        dialog.prefs.putBoolean("KEY_SHADOW_COLLAGE", z);
    }
}
