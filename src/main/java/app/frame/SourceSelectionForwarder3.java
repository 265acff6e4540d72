/*
 * Forwards an image picked in the random sticker dialog to addSticker on the owner of its
 * FrameDeleteCallback, ignoring the index.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class SourceSelectionForwarder3 implements RandomStickerDialog.OnRandomPickListener {
    public final FrameDeleteCallback owner;

    public SourceSelectionForwarder3(FrameDeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int index, FrameImage item) {
        this.owner.owner.addSticker(item);
    }
}
