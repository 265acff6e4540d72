/*
 * Serves the row buttons of two adapters, picking by type code: code 0 deletes a recent caption,
 * and any other code opens the options menu for a layer row. The adapter is cast to the class that
 * code expects, and only code 0 reads item.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_RecentText;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.OptionMenuCallback;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;

public final class RecentTextClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAdapter adapter;
    public final Object item;

    public RecentTextClickListener(BaseAdapter adapter, Object item, 
                                   int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                RecentTextDialog.RecentTextAdapter ra =
                        (RecentTextDialog.RecentTextAdapter) adapter;
                Note_RecentText entry = (Note_RecentText) item;
                // The entry is removed both from the dialog's list and from its ObjectBox box, so
                // it leaves the screen and storage together; notifyDataSetChanged then redraws the
                // rows.
                ra.dialog.recentTexts.remove(entry);
                ra.dialog.recentBox.remove(entry);
                ra.notifyDataSetChanged();
                break;
            }
            default: {
                PelriFenActivity.LayerAdapter la =
                        (PelriFenActivity.LayerAdapter) adapter;
                // Builds the layer menu on every click; the item ids 2 to 5 are what
                // OptionMenuCallback receives.
                ColumnMenu menu = new ColumnMenu(la.activity.hostActivity, 0);
                ColumnMenuItem fv = 
                         new ColumnMenuItem(4, R.drawable.ico_flip_vertical, 
                         la.activity.getString(R.string.FlipVertical));
                ColumnMenuItem fh = 
                         new ColumnMenuItem(3, R.drawable.ico_flip_horizontal, 
                         la.activity.getString(R.string.FlipHorizontal));
                ColumnMenuItem del = 
                         new ColumnMenuItem(2, R.drawable.ico_delete, 
                         la.activity.getString(R.string.Delete));
                ColumnMenuItem rot = 
                         new ColumnMenuItem(5, R.drawable.ico_rotate, 
                         la.activity.getString(R.string.Rotate));
                // Items are added with rotate first and delete last.
                menu.addItem(rot);
                menu.addItem(fv);
                menu.addItem(fh);
                menu.addItem(del);
                // Delete is not sticky here, unlike the other three items.
                rot.sticky = true;
                fv.sticky = true;
                fh.sticky = true;
                menu.listener = new OptionMenuCallback(la, view);
                menu.show(view);
                break;
            }
        }
    }
}
