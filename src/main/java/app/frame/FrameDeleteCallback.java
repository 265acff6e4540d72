/*
 * Frame-option listener for the picker screen whose only active event is long-click. A labelled
 * option opens ImageSaver's list dialog, with the pick routed through a SourceSelectionForwarder3
 * that holds this callback.
 */
package app.frame;

import app.gallery2.ImageSaver;
import app.frame2.FrameOption;

import android.view.View;

/**
 * Frame option callback: long-click on a labelled option shows the list dialog.
 */
public final class FrameDeleteCallback implements FrameOption.Listener {

    public final FramePickerActivity owner;

    public FrameDeleteCallback(FramePickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, FrameOption option) {

    }

    @Override
    public final void onItemLongClick(View view, FrameOption option) {
        if (option.showLabel) {
            ImageSaver.showListDialog(owner.activity, option, new SourceSelectionForwarder3(this));
        }
    }

    @Override
    public final void onSelected(int position) {

    }
}
