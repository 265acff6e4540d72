/*
 * Picks a frame template for the photo editor. A tap does nothing. A long press tries up to three
 * random items and selects the first whose posId differs from the grid's selectedIndex. onSelected
 * then clears the photo queue, starts a Refresher for that posId and updates the UI.
 */
package app.frame;

import app.frame2.FrameImage;
import app.frame2.FrameOption;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Template selection for the photo editor
public final class FrameSelectListener implements FrameOption.Listener {
    public final PhotoEditorActivity editor;
    public final List items;

    public FrameSelectListener(PhotoEditorActivity editor, ArrayList items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameImage) {
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameImage) {
        // Select a random template
        for (int i = 0; i < 3; i++) {
            int randomIndex = new Random().nextInt(items.size());
            if (editor.slotGrid.selectedIndex != ((FrameImage) items.get(randomIndex)).posId) {
                onSelected(randomIndex);
                return;
            }
        }
    }

    @Override
    public final void onSelected(int position) {
        Dialog dialog = editor.progressDialog;
        // Selection is ignored while the progress dialog is showing, so a second refresh cannot
        // start while one is in progress.
        if (dialog == null || !dialog.isShowing()) {
            FrameImage frameImage = (FrameImage) items.get(position);
            // Choosing the template already selected does nothing and leaves the queue intact.
            if (editor.slotGrid.selectedIndex != frameImage.posId) {
                // The queue is emptied before the Refresher starts, so no photos queued for the
                // previous template remain.
                editor.photoQueue.clear();
                editor.new Refresher(null, frameImage.posId).execute(new Integer[]{0});
                editor.updateUi(false);
            }
        }
    }
}
