/*
 * Forwards a pick from the background list dialog to BackgroundSelectListener.onSelected, then
 * switches the editor icon, which that handler also does at its end.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class ItemApplyListener implements RandomStickerDialog.OnRandomPickListener {

    public final BackgroundSelectListener listener;

    public ItemApplyListener(BackgroundSelectListener backgroundSelectListener) {
        this.listener = backgroundSelectListener;
    }

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int position, FrameImage frameResource) {
        this.listener.onSelected(position);
        this.listener.host.switchIcon(false);
    }
}
