/*
 * Adds the resource the user picks in the list dialog as a new photo layer on the editor. It
 * reaches the editor through the text long-press callback that created it.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class TextItemListener implements RandomStickerDialog.OnRandomPickListener {

    public final TextPremiumCallback callback;

    public TextItemListener(TextPremiumCallback textPremiumCallback) {
        this.callback = textPremiumCallback;
    }

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int position, FrameImage frameResource) {
        this.callback.host.addPhotoLayer(frameResource);
    }
}
