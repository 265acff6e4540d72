/*
 * Keeps the layer list and the collage in the same order when a row is dragged to a new place in
 * the sortable list.
 */
package app.pelrifen;

import android.view.View;

import app.frame.AddViewRunnable2;

import com.mobeta.android.dslv.DragSortListView;

public final class DragDropListener implements DragSortListView.DropListener {

    public final PelriFenActivity host;

    public DragDropListener(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override // com.mobeta.android.dslv.DragSortListView.DropListener
    public final void drop(int from, int to) {
        PelriFenActivity pelriFenActivity = this.host;
        View view = pelriFenActivity.layerViews.get(from);
        pelriFenActivity.layerViews.remove(from);
        pelriFenActivity.layerViews.add(to, view);
        // The same from index is used for layerViews and for the collage children, so both orders
        // must match before the drop. The detached view is handed, with the target index, to a
        // posted runnable.
        View childAt = pelriFenActivity.collageLayer.getChildAt(from);
        pelriFenActivity.collageLayer.removeView(childAt);
        pelriFenActivity.collageLayer.post(new AddViewRunnable2(pelriFenActivity, childAt, to, 1));
        pelriFenActivity.layerAdapter.notifyDataSetChanged();
    }
}
