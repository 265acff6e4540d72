/*
 * Shows tutorial page 0 in the flipper when radio0 is checked, and page 1 for any other id,
 * including -1, which RadioGroup passes when the check is cleared.
 */
package app.frame;

import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;

// Switches the tutorial page when a radio button is checked
public final class TutorialRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ViewFlipper flipper;

    public TutorialRadioListener(ViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        flipper.setDisplayedChild(checkedId == R.id.radio0 ? 0 : 1);
    }
}
