package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

/**
 * Routes a pick from the random sticker dialog to the editor's addSticker. The index is ignored.
 */
public final class FilterApplyCallback implements RandomStickerDialog.OnRandomPickListener {
    public final StickerApplyListener owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int i, FrameImage frameImage) {
        StickerApplyListener stickerApplyListener = this.owner;
        stickerApplyListener.owner.addSticker(frameImage);
    }

    public FilterApplyCallback(StickerApplyListener stickerApplyListener) {
        this.owner = stickerApplyListener;
    }
}
