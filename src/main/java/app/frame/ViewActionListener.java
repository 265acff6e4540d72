/*
 * Applies a column-menu choice to one view that was added to the photo editor, then refreshes the
 * editor's adapter and state for every choice.
 */
package app.frame;

import app.menu.ColumnMenu;
import app.ads2.Tasks;

import android.view.View;

import com.view.ScaleImageView;

/**
 * Menu actions for one added view: 2 removes, 3 and 4 flip, 5 rotates.
 */
public final class ViewActionListener implements ColumnMenu.Listener {
    public final PhotoEditActivity.ViewOptionsHandler owner;
    public final View view;

    public ViewActionListener(PhotoEditActivity.ViewOptionsHandler handler, View view) {
        this.owner = handler;
        this.view = view;
    }

    @Override
    public final void onItemSelected(int i) {
        if (i == 2) {
            try {
                // The index is read before removal so the view that moves into that position can
                // be found afterwards; a view that is not in the list gives -1.
                int indexOf = owner.activity.addedViews.indexOf(view);
                owner.activity.addedViews.remove(view);
                owner.activity.container.removeView(view);
                // Only the matching selection field is cleared: selectedImage for ScaleImageView
                // views, selectedView for any other view.
                if (view instanceof ScaleImageView) {
                    if (view.equals(owner.activity.selectedImage)) {
                        owner.activity.selectedImage = null;
                    }
                } else if (view.equals(owner.activity.selectedView)) {
                    owner.activity.selectedView = null;
                }
                // When the removed view was first and others remain, the view that is now first is
                // made clickable again.
                if (indexOf == 0 && owner.activity.addedViews.size() > 0) {
                    if (indexOf == owner.activity.addedViews.size()) {
                        indexOf--;
                    }
                    owner.activity.addedViews.get(indexOf).setClickable(true);
                }
                // Every removal clears the selected index, even when the removed view was not the
                // selected one.
                owner.activity.selectedViewIndex = -1;
            } catch (NullPointerException | ClassCastException ignored) {
            }
        } else if (i == 3) {
            Tasks.flipXAnimation(owner.activity.getBaseContext(), view);
        } else if (i == 4) {
            Tasks.flipYAnimation(owner.activity.getBaseContext(), view);
        } else if (i == 5) {
            Tasks.rotateRAnimation(owner.activity.getBaseContext(), view);
        }
        // These calls run for every item, including unknown ones, so the list and state always
        // redraw.
        owner.activity.adapter.notifyDataSetChanged();
        owner.activity.refreshState(false);
    }
}
