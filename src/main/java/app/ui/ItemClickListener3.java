/*
 * Turns a tap on a row of the frame list into a selection. It takes the FrameImage at the tapped
 * position, hands it to the listener of the FramePickerDialog and then dismisses the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import app.frame2.FrameImage;

import app.gallery2.ActivityUtils;

public final class ItemClickListener3 implements AdapterView.OnItemClickListener {

    public final FramePickerDialog owner;

    public ItemClickListener3(FramePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        FramePickerDialog o = owner;
        FrameImage frameKey = o.frames.get(pos);
        o.listener.onFrameSelected(frameKey);
        // The dialog is dismissed after the callback, so the listener runs while the dialog is
        // still showing.
        ActivityUtils.dismissDialog(owner);
    }
}
