/*
 * Forwards an image picked in the random sticker dialog to the photo edit screen behind its
 * FrameSelectionListener, which adds it as a sticker; the index is unused.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class SourceSelectionForwarder implements RandomStickerDialog.OnRandomPickListener {
    public final FrameSelectionListener owner;

    public SourceSelectionForwarder(FrameSelectionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int index, FrameImage image) {
        this.owner.host.addSticker(image);
    }
}
