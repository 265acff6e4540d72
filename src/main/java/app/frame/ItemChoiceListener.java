/*
 * Forwards a sticker chosen in a RandomStickerDialog to addSticker on the owning
 * StickerClickListener's owner; the picked position is ignored.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

// Picker callback of StickerClickListener
public final class ItemChoiceListener implements RandomStickerDialog.OnRandomPickListener {
    public final StickerClickListener owner;

    public ItemChoiceListener(final StickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int position, FrameImage item) {
        owner.owner.addSticker(item);
    }
}
