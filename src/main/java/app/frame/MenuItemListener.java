/*
 * Applies a column-menu choice to one sticker view. Id 2 removes the view and updates the save
 * checkbox. Ids 3, 4 and 5 run the flip-X, flip-Y and rotate animations. Unknown ids change
 * nothing in the view, but every id ends with an adapter refresh and updateUi(false).
 */
package app.frame;

import app.util.ViewUtils;

import android.view.View;

import java.util.ArrayList;

import app.menu.ColumnMenu;
import app.ads2.Tasks;

public final class MenuItemListener implements ColumnMenu.Listener {

    public final EditorActivity.MenuHolder holder;
    public final View view;

    public MenuItemListener(EditorActivity.MenuHolder menuHolder, View view) {
        holder = menuHolder;
        this.view = view;
    }

    @Override
    public void onItemSelected(int itemId) {
        if (itemId == 2) {
            // The view is removed from both the tracking list and the layout, which keeps them in
            // step. The list's size then sets the checkbox visibility.
            holder.editor.stickerViews.remove(this.view);
            holder.editor.stickerLayout.removeView(this.view);
            ArrayList<View> list = holder.editor.stickerViews;
            // If either the list or the checkbox is null, the visibility update is skipped.
            if (list != null && holder.editor.saveCheckBox != null) {
                int n = list.size();
                View v = holder.editor.saveCheckBox;
                int visibility = View.VISIBLE;
                // The view is set to gone once no slots remain, otherwise visible.
                if (n == 0) {
                    visibility = View.GONE;
                }
                ViewUtils.setVisibility(v, visibility);
            }
        } else if (itemId == 3) {
            Tasks.flipXAnimation(holder.editor.getBaseContext(), view);
        } else if (itemId == 4) {
            Tasks.flipYAnimation(holder.editor.getBaseContext(), view);
        } else if (itemId == 5) {
            Tasks.rotateRAnimation(holder.editor.getBaseContext(), view);
        }
        // This runs for every id, including the flips and rotation, so any menu choice redraws the
        // adapter and resets the UI to its unsaved state.
        holder.editor.adapter.notifyDataSetChanged();
        holder.editor.updateUi(false);
    }
}
