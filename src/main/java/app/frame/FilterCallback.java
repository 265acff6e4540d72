package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

/**
 * Passes a dialog pick's index to the filter listener's onSelected. The FrameImage is ignored.
 */
public final class FilterCallback implements RandomStickerDialog.OnRandomPickListener {
    public final FilterOptionListener owner;

    @Override // app.ui.RandomStickerDialog.OnRandomPickListener
    public final void onPick(int i, FrameImage frameImage) {
        FilterOptionListener filterOptionListener = this.owner;
        filterOptionListener.onSelected(i);
    }

    public FilterCallback(FilterOptionListener filterOptionListener) {
        this.owner = filterOptionListener;
    }
}
