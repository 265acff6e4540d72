/*
 * Turns a pick from the random sticker list into the caption dialog, styled from the picked image.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.CaptionDialog2;
import app.ui.RandomStickerDialog;

public final class ItemPickCallback implements RandomStickerDialog.OnRandomPickListener {
    public final MoreAction owner;
    public ItemPickCallback(MoreAction moreAction) {
        this.owner = moreAction;
    }

    public final void onPicked(int i, FrameImage frameImage) {
        PelriFenActivity collageActivity = this.owner.activity;
        // The dialog is built once per activity with a BitmapCallback and reused afterwards; the
        // picked index is not used.
        if (collageActivity.blendDialog == null) {
            collageActivity.blendDialog = new CaptionDialog2(collageActivity, new BitmapCallback(collageActivity));
        }
        collageActivity.blendDialog.show();
        // The style is applied after show, to the dialog that is now displayed.
        collageActivity.blendDialog.applyStyle(frameImage);
    }
}
