/*
 * Editor-side frame-option listener where only long-click acts. It opens ImageSaver's list dialog
 * for any option, labelled or not, with the pick routed through a BitmapLoadListener that holds
 * this callback.
 */
package app.frame;

import app.gallery2.ImageSaver;
import app.frame2.FrameOption;

import android.view.View;

/**
 * Callback for frame selection in the editor: long-click opens the list dialog.
 */
public final class FrameSelectCallback implements FrameOption.Listener {

    public final PhotoEditorActivity owner;

    public FrameSelectCallback(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, FrameOption option) {

    }

    @Override
    public final void onItemLongClick(View view, FrameOption option) {
        ImageSaver.showListDialog(owner.activity, option, new BitmapLoadListener(this));
    }

    @Override
    public final void onSelected(int option) {

    }
}
