/*
 * Adds the resource the user picks in the list dialog as a new photo layer on the editor. It
 * reaches the editor through the sticker long-press callback that created it.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class StickerItemListener implements RandomStickerDialog.OnRandomPickListener {

    public final StickerPremiumCallback callback;

    public StickerItemListener(StickerPremiumCallback stickerPremiumCallback) {
        this.callback = stickerPremiumCallback;
    }

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int position, FrameImage frameResource) {
        this.callback.host.addPhotoLayer(frameResource);
    }
}
