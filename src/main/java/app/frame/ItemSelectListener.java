/*
 * Applies a pick from a RandomStickerDialog by position through the owning FilterSelectListener's
 * onSelected, then calls updateUi(false) on that listener's owner; the picked item is ignored.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

// Picker callback of FilterSelectListener
public final class ItemSelectListener implements RandomStickerDialog.OnRandomPickListener {
    public final FilterSelectListener owner;

    public ItemSelectListener(final FilterSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int position, FrameImage item) {
        owner.onSelected(position);
        owner.owner.updateUi(false);
    }
}
