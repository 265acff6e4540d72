/*
 * Passes a pick from the random sticker dialog to RandomBackgroundListener.onSelected with the
 * picked index. The FrameImage argument is ignored, so the listener's own item list decides which
 * background is applied.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class BackgroundSelectCallback implements RandomStickerDialog.OnRandomPickListener {
    public final RandomBackgroundListener owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int i, FrameImage frameImage) {
        RandomBackgroundListener randomBackgroundListener = this.owner;
        randomBackgroundListener.onSelected(i);
    }

    public BackgroundSelectCallback(RandomBackgroundListener randomBackgroundListener) {
        this.owner = randomBackgroundListener;
    }
}
