/*
 * Runs one of two UI-thread jobs chosen by actionType. 0, posted by AdapterRefreshTask, hides the
 * font picker's progress overlay and shows its grid. Any other value scrolls StickerDialog2's
 * sticker grid to the saved position for the current group.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;

import java.util.Iterator;

public class UiRunnable implements Runnable {
    public final Object target;
    public final int actionType;

    public UiRunnable(int action, Object obj) {
        this.actionType = action;
        this.target = obj;
    }


    @Override
    public void run() { 
        if(this.actionType==0){ 
            AdapterRefreshTask task = (AdapterRefreshTask) this.target;
            ((RelativeLayout) task.fontPicker.findViewById(R.id.rl_Progress)).setVisibility(View.GONE);
            ViewUtils.setVisibility(task.fontPicker.gridView, View.VISIBLE);
        } else {
            StickerDialog2 view = (StickerDialog2) this.target;
            // Selects the index of the first item whose key equals currentGroupKey and stops
            // there. With no match the grid is left as it was.
            Iterator it = view.selectedItems.iterator();
            while (it.hasNext()) {
                StickerDialog2.SelectedItem item = (StickerDialog2.SelectedItem) it.next();
                if (item.key.equals(view.currentGroupKey)) {
                    view.stickerGrid.setSelection(item.index);
                    return;
                }
            }
        }
    }
}
