package app.frame;

import app.ui.RandomStickerDialog;
import app.frame2.FrameImage;

/** Forwarder for the random-sticker pick dialog: applies the chosen frame. */
public final class FrameSelectForwarder implements RandomStickerDialog.OnRandomPickListener {

    public final FrameDownloadCallback holder;

    public FrameSelectForwarder(FrameDownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onPicked(int position, FrameImage frame) {
        // Applies the frame picked in the dialog to the editor.
        holder.owner.addSticker(frame);
    }
}
