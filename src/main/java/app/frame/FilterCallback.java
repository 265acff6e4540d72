/*
 * Forwards the index picked in the random sticker dialog to ColorApplyListener.onSelected and
 * ignores the FrameImage, so that listener decides what the index applies.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class FilterCallback implements RandomStickerDialog.OnRandomPickListener {
    public final ColorApplyListener owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int i, FrameImage frameImage) {
        ColorApplyListener filterOptionListener = this.owner;
        filterOptionListener.onSelected(i);
    }

    public FilterCallback(ColorApplyListener filterOptionListener) {
        this.owner = filterOptionListener;
    }
}
