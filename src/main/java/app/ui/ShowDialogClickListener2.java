/*
 * Opens the owner's FontDialog with both its selected and initial index set to the owner's
 * fontIndex, so the picker starts on the font in use.
 */
package app.ui;

import android.view.View;

public final class ShowDialogClickListener2 implements View.OnClickListener {
    public final CaptionDialog owner;

    public ShowDialogClickListener2(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CaptionDialog owner = this.owner;
        FontDialog picker = owner.fontPicker;
        picker.selectedIndex = picker.initialIndex = owner.fontIndex;
        picker.show();
    }
}
