package app.frame;

import android.view.View;
import android.widget.CompoundButton;

import app.util.ViewUtils;

/**
 * Toggle listener that hides the layer list while checked.
 */
public final class FrameBorderToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final FramePickerActivity owner;

    public FrameBorderToggleListener(FramePickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked hides the layer list with GONE; unchecked shows it again.
        ViewUtils.setVisibility(owner.extraView, b ? View.GONE : View.VISIBLE);


    }
}
