/*
 * Applies frame overlays chosen from a list of FrameImage items. Selecting index 0, or the index
 * already selected, clears the overlay: the frame view is hidden and selectedFrame is reset to -1.
 * Any other index shows the frame view and loads that item's high-resolution image into it with
 * Glide. The option dialog, when present, is told that loading started on a new load and stopped
 * on a clear.
 */
package app.pelrifen;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailSelector implements FrameOption.Listener {
    public final PelriFenActivity activity;
    public final List items;

    public ThumbnailSelector(PelriFenActivity act, ArrayList list) {
        this.activity = act;
        this.items = list;
    }

    @Override
    public void onSelected(int i) {
        StickerDialog2 stickerDialog2;
        // Index 0 stands for no frame.
        if (i == 0) {
            PelriFenActivity bkgActivity = this.activity;
            bkgActivity.selectedFrame = -1;
            ViewUtils.setVisibility(bkgActivity.frameView, View.GONE);
            this.activity.switchIcon(false);
            stickerDialog2 = this.activity.optionDialog;
            if (stickerDialog2 == null)
                return;
        } else {
            PelriFenActivity bkgActivity2 = this.activity;
            // Picking the selected frame again toggles it off. For example, with 3 selected,
            // picking 3 gives -1, while picking 5 loads item 5.
            if (bkgActivity2.selectedFrame != i) {
                bkgActivity2.selectedFrame = i;
                ViewUtils.setVisibility(bkgActivity2.frameView, View.VISIBLE);
                String url = ((FrameImage)this.items.get(i)).getHighResUrl();
                StickerDialog2 stickerDialog = this.activity.optionDialog;
                if (stickerDialog != null)
                    stickerDialog.setLoading(true);
                // ThumbnailLoadCallback receives this selector and the index. The load runs at
                // high priority and returns before the setLoading(false) at the end.
                Glide.with(this.activity.getApplicationContext()).load(url)
                  .priority(Priority.HIGH)
                  .listener(new ThumbnailLoadCallback(this, i))
                  .into(this.activity.frameView);
                return;
            }
            bkgActivity2.selectedFrame = -1;
            ViewUtils.setVisibility(bkgActivity2.frameView, View.GONE);
            this.activity.switchIcon(false);
            stickerDialog2 = this.activity.optionDialog;
            if (stickerDialog2 == null)
                return;
        }
        stickerDialog2.setLoading(false);
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        // The list dialog opens with entry 0 marked as selected.
        ImageSaver.showListDialogWithSelection(this.activity.hostActivity, frameOption, new int[]{0}, new ItemChangeListener(this));
    }
}
