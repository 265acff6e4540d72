/*
 * Handles the shadow toggle in a CaptionDialog. On each change it plays a press animation on the
 * toggle, adds or removes a black shadow on the edit text, and stores the new state in the
 * dialog's preferences under a key tied to the caption.
 */
package app.ui;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import app.task.MessageBuilder;
import com.atsdev.happybirthdayframes.R;

/**
 * OnCheckedChange for shadow toggle in CaptionDialog.
 * Applies animation, sets shadow layer, and persists preference.
 */
public final class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CaptionDialog owner;

    public ShadowToggleListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CaptionDialog o = owner;
        Animation anim = AnimationUtils.loadAnimation(o.activity, R.anim.scale_press);
        buttonView.startAnimation(anim);
        if (isChecked) {
            // A radius of 3 with an offset of 2,2 draws a soft shadow below and to the right of
            // the text.
            o.editText.setShadowLayer(3.0f, 2.0f, 2.0f, Color.BLACK);
        } else {
            // A radius of zero removes the shadow layer.
            o.editText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        }
        // The key combines "SHADOW" with captionId, so each caption keeps its own shadow setting.
        o.prefs.putBoolean(MessageBuilder.newBuilder("SHADOW").append(o.captionId).toString(), isChecked);
    }
}
