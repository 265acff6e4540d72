/*
 * Records the grid's first visible position for the FramesDialog's current key whenever scrolling
 * comes to rest, so the position can be restored later. Only the first entry with a matching
 * non-null key is updated, and with no match nothing is saved.
 */
package app.ui;

import android.widget.AbsListView;

import java.util.ArrayList;

public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final FramesDialog owner;

    @Override
    public final void onScroll(AbsListView view, int i, int i2, int i3) {
    }

    public ListScrollListener(FramesDialog framesDialog) {
        this.owner = framesDialog;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {
        // The position is saved once per scroll.
        if (i == SCROLL_STATE_IDLE) {
            // A NullPointerException, such as one from a null list or grid, is swallowed, and the
            // position is then not saved.
            try {
                for (FramesDialog.SavedPosition entry : (ArrayList<FramesDialog.SavedPosition>) this.owner.savedPositions) {
                    if (entry.key != null && entry.key.equals(this.owner.currentKey)) {
                        entry.position = this.owner.gridView.getFirstVisiblePosition();
                        break;
                    }
                }
            } catch (NullPointerException ignored) {

            }
        }
    }
}
