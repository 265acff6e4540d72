/*
 * Forwards an image picked in the random sticker dialog to the photo edit screen behind its
 * FrameSelectionForwarder, which adds it as a sticker; the index is unused.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class SourceSelectionForwarder2 implements RandomStickerDialog.OnRandomPickListener {
    public final FrameSelectionForwarder owner;

    public SourceSelectionForwarder2(FrameSelectionForwarder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int index, FrameImage item) {
        this.owner.host.addSticker(item);
    }
}
