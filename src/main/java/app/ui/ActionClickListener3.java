/*
 * Routes a click by type. Type 0 opens a color picker for a border dialog and sends the pick to
 * ColorPickedListener along with the preview text view. Every other type treats target as an
 * editor adapter and extra as a frame slot, then opens the editor's edit menu at the tapped view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.frame.PhotoEditorActivity;
import app.frame2.FrameSlot;

/**
 * target and extra are typed Object, and their real classes depend on type. onClick casts them, so
 * a mismatch throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Object extra;
    public final Object target;
    public final int type;

    public ActionClickListener3(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BorderPicDialog dialog = (BorderPicDialog) this.target;
                TextView preview = (TextView) this.extra;
                new ColorDialog(dialog.activity, false, new ColorPickedListener(dialog, preview)).show();
                return;
            default:
                PhotoEditorActivity.Refresher adapter = (PhotoEditorActivity.Refresher) this.target;
                FrameSlot slot = (FrameSlot) this.extra;
                PhotoEditorActivity owner = adapter.editor;
                // Sets the selected slot before opening the menu, which is shown for selectedIndex,
                // not for slot.
                owner.selectedSlot = slot;
                owner.showEditMenu(view, owner.selectedIndex);
                return;
        }
    }
}
