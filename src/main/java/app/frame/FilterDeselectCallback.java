/*
 * Forwards a random sticker dialog pick to StickerSelectListener.onSelected, then calls
 * updateUi(false) on the editor. The FrameImage argument is ignored.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class FilterDeselectCallback implements RandomStickerDialog.OnRandomPickListener {
    public final StickerSelectListener owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int i, FrameImage frameImage) {
        StickerSelectListener stickerSelectListener = this.owner;
        stickerSelectListener.onSelected(i);
        // This update follows every pick, including picks where onSelected starts an image load
        // and returns before updating the UI itself.
        stickerSelectListener.owner.updateUi(false);
    }

    public FilterDeselectCallback(StickerSelectListener stickerSelectListener) {
        this.owner = stickerSelectListener;
    }
}
