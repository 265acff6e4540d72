package app.frame;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Keeps frameViews and the child order of listView in step when a list item is moved.
 */
public final class DragSortListener implements DragSortListView.j_2 {
    public final PhotoEditActivity host;

    public DragSortListener(PhotoEditActivity host) {
        this.host = host;
    }

    @Override
    public final void a(int from, int to) {
        PhotoEditActivity host = this.host;
        // Number of fixed leading children (frame / main image) before the movable views
        int k = 0;
        // The leading fixed children are counted by content description; a later match overrides
        // an earlier one, so k ends as 0, 1 or 2. At least two children must exist.
        if (host.listView.getChildAt(0).getContentDescription() != null && host.listView.getChildAt(0).getContentDescription().toString().contains("frame")) {
            k = 1;
        }
        if (host.listView.getChildAt(0).getContentDescription() != null && host.listView.getChildAt(0).getContentDescription().toString().contains("mainimg")) {
            k = 1;
        }
        if (host.listView.getChildAt(1).getContentDescription() != null && host.listView.getChildAt(1).getContentDescription().toString().contains("frame")) {
            k = 2;
        }
        if (host.listView.getChildAt(1).getContentDescription() != null && host.listView.getChildAt(1).getContentDescription().toString().contains("mainimg")) {
            k = 2;
        }
        // frameViews holds only the movable views, so child index k + from is the same view in
        // listView.
        View view = (View) this.host.frameViews.get(from);
        this.host.frameViews.remove(from);
        this.host.frameViews.add(to, view);
        View child = this.host.listView.getChildAt(k + from);
        this.host.listView.removeView(child);
        // The view is added back after a post, so it has left its parent first; AddViewRunnable
        // receives to and k.
        this.host.listView.post(new AddViewRunnable(this.host, child, to, k));
        this.host.adapter.notifyDataSetChanged();
        if (this.host.dragIndex != -1) {
            this.host.dragIndex = -1;
        }
    }
}
