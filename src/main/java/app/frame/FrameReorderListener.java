/*
 * Keeps the sticker list, the sticker layout's children and the adapter in step when a row is
 * dragged from one index to another.
 */
package app.frame;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Drag listener used in edit mode: reorders items in both data and view list.
 */
public final class FrameReorderListener implements DragSortListView.DropListener {

    public final PhotoEditorActivity activity;

    public FrameReorderListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void drop(int from, int to) {
        // The list and the layout are indexed alike. For example, drop(0, 2) on A,B,C gives B,C,A.
        View item = activity.stickerViews.get(from);
        activity.stickerViews.remove(from);
        activity.stickerViews.add(to, item);

        View child = activity.stickerLayout.getChildAt(from);
        activity.stickerLayout.removeView(child);
        // The view is re-added at index "to" in a posted runnable, after its removal here.
        activity.stickerLayout.post(new AddViewRunnable2(activity, child, to, 0));

        activity.adapter.notifyDataSetChanged();
    }
}
