/*
 * On a click, builds a column menu for one sticker view with rotate, flip vertical, flip
 * horizontal and delete entries, and shows it anchored on the clicked view. The chosen entry goes
 * to a MenuItemListener bound to the same holder and sticker view.
 */
package app.frame;

import android.view.View;

import com.atsdev.happybirthdayframes.R;

import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;

public final class MenuClickListener implements View.OnClickListener {

    public final EditorActivity.MenuHolder holder;
    public final View view;

    public MenuClickListener(EditorActivity.MenuHolder menuHolder, View view) {
        holder = menuHolder;
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        ColumnMenu menu = new ColumnMenu(holder.editor.activity, 0);
        // These ids are the ones MenuItemListener switches on: 2 deletes, 3 flips on X, 4 flips on
        // Y and 5 rotates.
        ColumnMenuItem flipVertical = new ColumnMenuItem(4, R.drawable.ico_flip_vertical, holder.editor.getString(R.string.FlipVertical));
        ColumnMenuItem flipHorizontal = new ColumnMenuItem(3, R.drawable.ico_flip_horizontal, holder.editor.getString(R.string.FlipHorizontal));
        ColumnMenuItem delete = new ColumnMenuItem(2, R.drawable.ico_delete, holder.editor.getString(R.string.Delete));
        ColumnMenuItem rotate = new ColumnMenuItem(5, R.drawable.ico_rotate, holder.editor.getString(R.string.Rotate));
        menu.addItem(rotate);
        menu.addItem(flipVertical);
        menu.addItem(flipHorizontal);
        menu.addItem(delete);
        // Only delete is not sticky.
        rotate.sticky = true;
        flipVertical.sticky = true;
        flipHorizontal.sticky = true;
        // A new listener is made on every click, so the menu always acts on the view this listener
        // was built for, not on the clicked view.
        menu.listener = new MenuItemListener(holder, view);
        menu.show(clickedView);
    }
}
