package app.frame;

import android.view.View;

import app.gallery2.ImageSaver;
import app.frame2.FrameOption;

/**
 * Frame option callback for the editor: long-click on a labelled option opens the list dialog.
 */
public final class FrameDownloadCallback implements FrameOption.Listener {

    public final PhotoEditorActivity owner;

    public FrameDownloadCallback(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Plain clicks are ignored.
     */
    @Override
    public final void onItemClick(View view, FrameOption option) {

    }

    @Override
    public final void onItemLongClick(View view, FrameOption option) {
        // Unlabelled options ignore a long-click.
        if (option.showLabel) {
            // The forwarder applies whatever frame is chosen in the dialog.
            ImageSaver.showListDialog(owner.activity, option, new FrameSelectForwarder(this));
        }
    }

    @Override
    public final void onSelected(int option) {
    }
}
