/*
 * Thumbnail-list listener that toggles one overlay image in the editor's thumbnailView. Index 0,
 * or a repeat of the current index, resets selectedThumbnail to -1, hides the view, updates the UI
 * and ends the dialog's loading state. A new index shows the view, turns loading on and starts a
 * Glide load of the item's high-resolution URL. The UI update and the end of loading are then left
 * to ThumbnailLoadCallback, which falls back to the original URL on failure.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class StickerSelectListener implements FrameOption.Listener {
    public final PhotoEditorActivity owner;
    public final List items;

    public StickerSelectListener(PhotoEditorActivity photoEditorActivity, ArrayList arrayList) {
        this.owner = photoEditorActivity;
        this.items = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
        StickerDialog2 stickerDialog2;
        if (i == 0) {
            PhotoEditorActivity photoEditorActivity = this.owner;
            photoEditorActivity.selectedThumbnail = -1;
            ViewUtils.setVisibility(photoEditorActivity.thumbnailView, View.GONE);
            this.owner.updateUi(false);
            stickerDialog2 = this.owner.stickerDialog;
            if (stickerDialog2 == null) {
                return;
            }
        } else {
            PhotoEditorActivity photoEditorActivity2 = this.owner;
            // selectedThumbnail is set before the load starts, so a quick second pick of the same
            // index clears it instead of loading again.
            if (photoEditorActivity2.selectedThumbnail != i) {
                photoEditorActivity2.selectedThumbnail = i;
                ViewUtils.setVisibility(photoEditorActivity2.thumbnailView, View.VISIBLE);
                String highResUrl = ((FrameImage) this.items.get(i)).getHighResUrl();
                StickerDialog2 stickerDialog22 = this.owner.stickerDialog;
                if (stickerDialog22 != null) {
                    stickerDialog22.setLoading(true);
                }
                Glide.with(this.owner.getApplicationContext()).load(highResUrl).priority(Priority.HIGH).listener(new ThumbnailLoadCallback(this, i)).into(this.owner.thumbnailView);
                // Returning here skips the setLoading(false) at the end, so loading stays on until
                // the load callback ends it.
                return;
            }
            // Selecting the current item again clears it
            photoEditorActivity2.selectedThumbnail = -1;
            ViewUtils.setVisibility(photoEditorActivity2.thumbnailView, View.GONE);
            this.owner.updateUi(false);
            stickerDialog2 = this.owner.stickerDialog;
            if (stickerDialog2 == null) {
                return;
            }
        }
        // Reached by both clearing paths; a null dialog has already returned above.
        stickerDialog2.setLoading(false);
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        ImageSaver.showListDialogWithSelection(this.owner.activity, frameOption, new int[]{0}, new FilterDeselectCallback(this));
    }
}
