/*
 * Each time scrolling stops, stores the sticker grid's first visible position in the selectedItems
 * entry for the current group. RestoreSelectionTask reads that entry to scroll back.
 */
package app.ui;

import android.widget.AbsListView;

import java.util.Iterator;

public final class ScrollPositionListener implements AbsListView.OnScrollListener {
    public final StickerDialog2 owner;

    public ScrollPositionListener(StickerDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The position is saved only once scrolling has stopped.
        if (scrollState == SCROLL_STATE_IDLE) {
            Iterator it = this.owner.selectedItems.iterator();
            while (it.hasNext()) {
                StickerDialog2.SelectedItem item = (StickerDialog2.SelectedItem) it.next();
                // Only the first matching entry is updated. Entries with a null key are skipped,
                // and with no match nothing is saved.
                if (item.key != null && item.key.equals(this.owner.currentGroupKey)) {
                    item.index = this.owner.stickerGrid.getFirstVisiblePosition();
                    return;
                }
            }
        }
    }
}
