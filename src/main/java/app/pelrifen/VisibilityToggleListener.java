package app.pelrifen;

import android.widget.CompoundButton;

import app.util.ViewUtils;

/**
 * Hides the layer list while the toggle is checked and shows it when unchecked.
 */
public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PelriFenActivity host;

    public VisibilityToggleListener(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        ViewUtils.setVisibility(this.host.layerList, isChecked ? 8 : 0);
    }
}
