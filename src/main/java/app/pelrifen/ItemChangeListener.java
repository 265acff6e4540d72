/*
 * Forwards a pick from the list dialog to the ThumbnailSelector that opened it, then calls
 * switchIcon(false) on that selector's activity.
 */
package app.pelrifen;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

public final class ItemChangeListener implements RandomStickerDialog.OnRandomPickListener {

    public final ThumbnailSelector host;

    public ItemChangeListener(ThumbnailSelector thumbnailSelector) {
        this.host = thumbnailSelector;
    }

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPicked(int position, FrameImage frameResource) {
        this.host.onSelected(position);
        this.host.activity.switchIcon(false);
    }
}
