package app.frame;

import android.view.View;

import app.frame2.FrameOption;

import it.sephiroth.android.library.widget.HListView;

/**
 * Long-click listener for the frame list: forwards to the item's listener, or to the
 * list's default handling when the item has none. Separator items (count 9) are ignored.
 */
public final class FrameItemLongClickListener implements HListView.OnItemLongClickListener {

    public final FramePickerActivity owner;

    public FrameItemLongClickListener(FramePickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemLongClick(View view, int pos, long id) {
        final FrameOption item = owner.menuItems.get(pos);
        // Items with count 9 take no long-click.
        if (item.count == 9) {
            // do nothing for separator items.
            return;
        }
        if (item.listener != null) {
            item.listener.onItemLongClick(view, item);
        } else {
            // With no item listener, the list's own long-click handling runs.
            owner.frameList.performItemClick(view, pos, id);
        }
    }
}
