/*
 * Applies a background overlay chosen from the list to the editor, where position 0 means no
 * overlay. A non-zero pick stores the item in overlayItem, shows the overlay view, sets or cycles
 * zoomMode and starts the async load while the option dialog shows its spinner. A long press opens
 * a selection dialog, and its pick comes back through ItemApplyListener into onSelected.
 */
package app.pelrifen;

import android.view.View;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundSelectListener implements FrameOption.Listener {

    public final List backgrounds;
    public final PelriFenActivity host;

    public BackgroundSelectListener(PelriFenActivity pelriFenActivity, ArrayList arrayList) {
        this.host = pelriFenActivity;
        this.backgrounds = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // One-element array starting at 0, handed to the dialog as its selection.
        int[] selection = {0};
        PelriFenActivity pelriFenActivity = this.host;
        ImageSaver.showListDialogWithSelection(pelriFenActivity.hostActivity, frameOption, selection, new ItemApplyListener(this));
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int position) {
        if (position == 0) {
            PelriFenActivity pelriFenActivity = this.host;
            // Resetting lastPosition to -1 makes the next non-zero pick count as new, so it starts
            // at zoom mode 2 even if it matches the background shown before.
            pelriFenActivity.lastPosition = -1;
            ViewUtils.setVisibility(pelriFenActivity.overlayView, View.GONE);
            StickerDialog2 stickerDialog2 = this.host.optionDialog;
            if (stickerDialog2 != null) {
                stickerDialog2.setLoading(false);
            }
            this.host.overlayItem = null;
        } else {
            StickerDialog2 stickerDialog = this.host.optionDialog;
            if (stickerDialog != null) {
                stickerDialog.setLoading(true);
            }
            PelriFenActivity pelriFenActivity2 = this.host;
            // Picking the same background again cycles through the zoom modes
            if (pelriFenActivity2.lastPosition != position) {
                pelriFenActivity2.lastPosition = position;
                // Example: picking 4 after 2 gives zoom 2, and picking 4 again gives 3, then 1,
                // then 2.
                pelriFenActivity2.zoomMode = 2;
            } else {
                int mode = pelriFenActivity2.zoomMode;
                if (mode == 3) {
                    pelriFenActivity2.zoomMode = 1;
                } else if (mode == 1) {
                    pelriFenActivity2.zoomMode = 2;
                } else if (mode == 2) {
                    pelriFenActivity2.zoomMode = 3;
                }
            }
            ViewUtils.setVisibility(this.host.overlayView, View.VISIBLE);
            // overlayItem is set before loadWallAsync, which reads it.
            this.host.overlayItem = (FrameImage) this.backgrounds.get(position);
            this.host.loadWallAsync();
        }
        // Both branches reach this line, so the icon is switched after clearing as well as after
        // loading.
        this.host.switchIcon(false);
    }
}
