/*
 * Handles the stroke toggle in a CaptionDialog by playing a press animation on the toggle and
 * copying its new checked state into the dialog's strokeEnabled flag.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;

/**
 * OnCheckedChange for border/stroke flag toggle in CaptionDialog.
 */
public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CaptionDialog owner;

    public FlagToggleListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CaptionDialog o = owner;
        Animation anim = AnimationUtils.loadAnimation(o.activity, R.anim.scale_press);
        buttonView.startAnimation(anim);
        // Only the flag changes here. Unlike the shadow toggle, nothing is redrawn and nothing is
        // stored in preferences.
        o.strokeEnabled = isChecked;
    }
}
