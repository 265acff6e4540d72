/*
 * Background-list listener for the frame picker. Index 0 clears the background to transparent; any
 * other index sets the background resource of items[i], and -1 picks a random item. Each selection
 * ends with refreshState(false). A long press opens a list dialog with BackgroundSelectCallback,
 * which passes the pick back to onSelected.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomBackgroundListener implements FrameOption.Listener {
    public final FramePickerActivity picker;
    public final List items;

    public RandomBackgroundListener(FramePickerActivity framePickerActivity, ArrayList arrayList) {
        this.picker = framePickerActivity;
        this.items = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
        if (i == 0) {
            // Color 0 is fully transparent.
            this.picker.backgroundView.setBackgroundColor(0);
        } else {
            // -1 requests a random background
            if (i == -1) {
                try {
                    i = new Random().nextInt(this.items.size());
                } catch (IllegalArgumentException unused) {
                    i = 1;
                }
            }
            // nextInt can return 0, which is remapped to 1, so item 0 is never used as a
            // background. An index at or past the list size also falls back to 1.
            if (i == 0) {
                i = 1;
            }
            int i2 = i < this.items.size() ? i : 1;
            this.picker.backgroundView.setBackgroundResource(((FrameImage) this.items.get(i2)).resId);
        }
        this.picker.refreshState(false);
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        ImageSaver.showListDialog(this.picker.activity, frameOption, new BackgroundSelectCallback(this));
    }
}
