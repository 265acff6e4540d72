/*
 * Hides the editor's layer list while the compound button is checked and shows it again when
 * unchecked, so the checked state means the list is out of view.
 */
package app.pelrifen;

import android.view.View;
import android.widget.CompoundButton;

import app.util.ViewUtils;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PelriFenActivity host;

    public VisibilityToggleListener(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ViewUtils.setVisibility(this.host.layerList, isChecked ? View.GONE : View.VISIBLE);
    }
}
