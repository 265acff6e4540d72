package app.frame;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Keeps addedViews and the child order of the layer container in step when a list item is moved.
 */
public final class DragSortListener implements DragSortListView.DropListener {
    public final PhotoEditActivity host;

    public DragSortListener(PhotoEditActivity host) {
        this.host = host;
    }

    @Override
    public final void drop(int from, int to) {
        PhotoEditActivity host = this.host;
        // Number of fixed leading children (frame / main image) before the movable views
        int k = 0;
        // The leading fixed children are counted by content description; a later match overrides
        // an earlier one, so k ends as 0, 1 or 2. At least two children must exist.
        if (host.container.getChildAt(0).getContentDescription() != null && host.container.getChildAt(0).getContentDescription().toString().contains("frame")) {
            k = 1;
        }
        if (host.container.getChildAt(0).getContentDescription() != null && host.container.getChildAt(0).getContentDescription().toString().contains("mainimg")) {
            k = 1;
        }
        if (host.container.getChildAt(1).getContentDescription() != null && host.container.getChildAt(1).getContentDescription().toString().contains("frame")) {
            k = 2;
        }
        if (host.container.getChildAt(1).getContentDescription() != null && host.container.getChildAt(1).getContentDescription().toString().contains("mainimg")) {
            k = 2;
        }
        // addedViews holds only the movable views, so child index k + from is the same view in
        // the container.
        View view = this.host.addedViews.get(from);
        this.host.addedViews.remove(from);
        this.host.addedViews.add(to, view);
        View child = this.host.container.getChildAt(k + from);
        this.host.container.removeView(child);
        // The view is added back after a post, so it has left its parent first; AddViewRunnable
        // receives to and k.
        this.host.container.post(new AddViewRunnable(this.host, child, to, k));
        this.host.adapter.notifyDataSetChanged();
        if (this.host.selectedViewIndex != -1) {
            this.host.selectedViewIndex = -1;
        }
    }
}
