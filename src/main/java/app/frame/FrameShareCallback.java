package app.frame;

import android.view.View;

import app.gallery2.ImageSaver;
import app.frame2.FrameOption;

/**
 * Frame option callback for the frame picker.
 * Long-click on a labelled option displays a list dialog; selection applies a frame.
 */
public final class FrameShareCallback implements FrameOption.Listener {

    public final FramePickerActivity owner;

    public FrameShareCallback(FramePickerActivity owner) {
        this.owner = owner;
    }

    /**
     * Click does nothing.
     */
    @Override
    public final void onItemClick(View view, FrameOption option) {

    }

    @Override
    public final void onItemLongClick(View view, FrameOption option) {
        // Only labelled options open the dialog.
        if (option.showLabel) {
            // The dialog's pick is sent back to the picker through the forwarder.
            ImageSaver.showListDialog(owner.activity, option, new FrameSelectForwarder2(this));
        }
    }

    @Override
    public final void onSelected(int option) {

    }
}
