/*
 * Forwards a random sticker dialog pick to FrameSelectListener2.onSelected with its index, then
 * refreshes the editor with refreshState(false). The FrameImage argument is ignored.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class EffectApplyCallback implements RandomStickerDialog.OnRandomPickListener {
    public final FrameSelectListener2 owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int i, FrameImage frameImage) {
        FrameSelectListener2 frameSelectListener2 = this.owner;
        frameSelectListener2.onSelected(i);
        // The refresh runs after onSelected, so it follows the new selection.
        frameSelectListener2.editor.refreshState(false);
    }

    public EffectApplyCallback(FrameSelectListener2 frameSelectListener2) {
        this.owner = frameSelectListener2;
    }
}
