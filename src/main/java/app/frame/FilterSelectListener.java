/*
 * Frame-list listener that turns a selected index into the photo editor's frame selection. Index 0
 * clears selectedFrame and hides the panel. Any other index shows the panel, stores items[i] as
 * selectedFrame and calls applySelectedFrame; the editor's state is reset to 2 for a new index and
 * cycled for a repeated one. Every selection ends with updateUi(false), and a long press opens an
 * ImageSaver list dialog with a new ItemSelectListener.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class FilterSelectListener implements FrameOption.Listener {
    public final List items;
    public final PhotoEditorActivity owner;

    public FilterSelectListener(PhotoEditorActivity photoEditorActivity, ArrayList arrayList) {
        this.owner = photoEditorActivity;
        this.items = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
        if (i == 0) {
            PhotoEditorActivity photoEditorActivity = this.owner;
            // -1 marks that no frame is selected, so the next pick of any index of 1 or more
            // counts as new and starts at state 2.
            photoEditorActivity.selectedPosition = -1;
            ViewUtils.setVisibility(photoEditorActivity.panel, View.GONE);
            StickerDialog2 stickerDialog2 = this.owner.stickerDialog;
            if (stickerDialog2 != null) {
                stickerDialog2.setLoading(false);
            }
            this.owner.selectedFrame = null;
        } else {
            StickerDialog2 stickerDialog22 = this.owner.stickerDialog;
            if (stickerDialog22 != null) {
                stickerDialog22.setLoading(true);
            }
            PhotoEditorActivity photoEditorActivity2 = this.owner;
            if (photoEditorActivity2.selectedPosition != i) {
                photoEditorActivity2.selectedPosition = i;
                photoEditorActivity2.state = 2;
            } else {
                // Selecting the same frame again cycles its state: 2 -> 3 -> 1 -> 2
                int i2 = photoEditorActivity2.state;
                // On a repeated pick, a state outside 1, 2 and 3 is left unchanged.
                if (i2 == 3) {
                    photoEditorActivity2.state = 1;
                } else if (i2 != 1) {
                    if (i2 == 2) {
                        photoEditorActivity2.state = 3;
                    }
                } else {
                    photoEditorActivity2.state = 2;
                }
            }
            ViewUtils.setVisibility(photoEditorActivity2.panel, View.VISIBLE);
            this.owner.selectedFrame = (FrameImage) this.items.get(i);
            this.owner.applySelectedFrame();
        }
        this.owner.updateUi(false);
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // The long press passes a one-element array holding 0, together with an ItemSelectListener
        // bound to this listener.
        ImageSaver.showListDialogWithSelection(this.owner.activity, frameOption, new int[]{0}, new ItemSelectListener(this));
    }
}
