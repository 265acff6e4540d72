/*
 * Click handler whose kind picks one of two menus. Kind 0 makes its slot the editor's selected
 * slot and opens the edit menu at the clicked view. Any other kind builds a column menu for a
 * layer view with rotate, flip vertical and flip horizontal, plus delete for views that are not a
 * ScaleImageView. Choices from that menu go to a ViewActionListener.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameSlot;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;

import com.atsdev.happybirthdayframes.R;
import com.view.ScaleImageView;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Arguments come as target, kind, extra; target and extra must fit the casts of the chosen
     * kind.
     */
    public ToolbarClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            case 0: {
                final FrameSlot item = (FrameSlot)this.extra;
                PhotoEditorActivity.Refresher owner = (PhotoEditorActivity.Refresher)this.target;
                PhotoEditorActivity editor = owner.editor;
                // The slot is stored before the menu opens, so the editor knows which slot the
                // menu acts on.
                editor.selectedSlot = item;
                editor.showEditMenu(v, 0);
                break;
            }
            default: {
                PhotoEditActivity.ViewOptionsHandler localItemHolder = (PhotoEditActivity.ViewOptionsHandler)this.target;
                View iv = (View)this.extra;
                // Images other than the scaled main image may be deleted
                boolean canDelete = !(iv instanceof ScaleImageView);

                ColumnMenu actionMenu = new ColumnMenu(localItemHolder.activity.activity, 0);
                ColumnMenuItem menuItem4 = new ColumnMenuItem(4, R.drawable.ico_flip_vertical, localItemHolder.activity.getString(R.string.FlipVertical));
                ColumnMenuItem menuItem3 = new ColumnMenuItem(3, R.drawable.ico_flip_horizontal, localItemHolder.activity.getString(R.string.FlipHorizontal));
                ColumnMenuItem menuItem2 = new ColumnMenuItem(2, R.drawable.ico_delete, localItemHolder.activity.getString(R.string.Delete));
                // Ids are 5 for rotate, 4 for flip vertical, 3 for flip horizontal and 2 for
                // delete; rotate is added first, so it leads the menu.
                ColumnMenuItem menuItem = new ColumnMenuItem(5, R.drawable.ico_rotate, localItemHolder.activity.getString(R.string.Rotate));

                actionMenu.addItem(menuItem);
                actionMenu.addItem(menuItem4);
                actionMenu.addItem(menuItem3);

                if (canDelete)
                    actionMenu.addItem(menuItem2);

                // Only rotate and the two flips are marked sticky; delete is not.
                menuItem.sticky = true;
                menuItem4.sticky = true;
                menuItem3.sticky = true;

                actionMenu.listener = new ViewActionListener(localItemHolder, iv);
                actionMenu.show(v);
                break;
            }
        }


    }
}
