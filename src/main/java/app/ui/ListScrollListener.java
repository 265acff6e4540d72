package app.ui;

import android.widget.AbsListView;

import java.util.ArrayList;

/**
 * Saves the grid's first visible position for the current category when scrolling stops.
 */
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
        // 0 is SCROLL_STATE_IDLE, so the position is saved once per scroll.
        if (i == 0) {
            try {
                for (FramesDialog.FrameEntry entry : (ArrayList<FramesDialog.FrameEntry>) this.owner.recentItems) {
                    if (entry.id != null && entry.id.equals(this.owner.lastCategory)) {
                        entry.scrollPosition = this.owner.gridView.getFirstVisiblePosition();
                        break;
                    }
                }
            } catch (NullPointerException ignored) {

            }
        }
    }
}
