/*
 * Adds the resource the user picks in the list dialog as a new photo layer on the editor. It
 * reaches the editor through the backdrop long-press callback that created this listener.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class BackdropItemListener implements RandomStickerDialog.OnRandomPickListener {

    public final BackdropPremiumCallback callback;

    public BackdropItemListener(BackdropPremiumCallback backdropPremiumCallback) {
        this.callback = backdropPremiumCallback;
    }

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int position, FrameImage frameResource) {
        this.callback.host.addPhotoLayer(frameResource);
    }
}
