/*
 * Switches the photo editor between frame layouts. Tap and long press both end in onSelected. It
 * stores the chosen item's resId as editor.layoutType, sizes contentLayout and frameView for that
 * type, and records totalHeight and spanCount on the editor. It then applies the outer border as
 * margins, posts a deferred task and updates each slot the grid builds.
 */
package app.frame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Layout selection for the photo editor
public final class FrameClickListener implements FrameOption.Listener {
    public final PhotoEditorActivity editor;
    public final List items;

    public FrameClickListener(PhotoEditorActivity editor, ArrayList items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, FrameOption item) {
        // Cycle to the next layout
        editor.layoutType++;
        // Wraps to 0 past the end, e.g. with 4 items a layoutType of 3 becomes 4 and then 0.
        if (editor.layoutType >= items.size()) {
            editor.layoutType = 0;
        }
        onSelected(this.editor.layoutType);
    }

    @Override
    public final void onItemLongClick(View view, FrameOption item) {
        // Select a random layout
        for (int i = 0; i < 3; i++) {
            // Up to three random draws; a draw is used only if its resId differs from the current
            // layoutType, so when all three match nothing changes.
            int randomIndex = new Random().nextInt(items.size());
            if (this.editor.layoutType != ((FrameImage) items.get(randomIndex)).resId) {
                onSelected(randomIndex);
                return;
            }
        }
    }

    @Override
    public final void onSelected(int position) {
        editor.updateUi(false);
        this.editor.layoutType = ((FrameImage) items.get(position)).resId;

        ViewGroup.MarginLayoutParams layoutParams = null;
        int frameType = this.editor.layoutType;

        // Each type sets contentLayout to match parent (-1) or wrap content (-2) and gives
        // frameView its own height rule; every branch assigns layoutParams, so it is never null
        // below.
        if (frameType != 0) {
            if (frameType == 1) {
                this.editor.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                // Type 1 uses a fixed height of baseHeight plus extraHeight, e.g. 400 + 100 = 500,
                // with three columns.
                layoutParams = new LinearLayout.LayoutParams(-1, editor.baseHeight + editor.extraHeight, 0.0f);
                this.editor.totalHeight = 0 + editor.baseHeight + editor.extraHeight;
                this.editor.spanCount = 3;
            } else if (frameType != 3) {
                this.editor.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // Any type other than 0, 1 or 3 gets height 0 with weight 1, so frameView fills
                // the space left in its parent; totalHeight is recorded as twice baseHeight, e.g.
                // 800 for 400, with one column.
                layoutParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                this.editor.totalHeight = 0 + (editor.baseHeight * 2);
                this.editor.spanCount = 1;
            } else {
                this.editor.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                // Type 3 uses largeHeight with two columns.
                layoutParams = new LinearLayout.LayoutParams(-1, editor.largeHeight, 0.0f);
                this.editor.totalHeight = 0 + editor.largeHeight;
                this.editor.spanCount = 2;
            }
        } else {
            this.editor.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            // Type 0 uses baseHeight alone with two columns.
            layoutParams = new LinearLayout.LayoutParams(-1, editor.baseHeight, 0.0f);
            this.editor.totalHeight = 0 + editor.baseHeight;
            this.editor.spanCount = 2;
        }

        int margin = this.editor.outerBorderSize;
        // A border of 0 leaves the margins at their defaults.
        if (margin != 0) {
            layoutParams.setMargins(margin, margin, margin, margin);
        }

        this.editor.frameView.setLayoutParams(layoutParams);
        for (FrameSlot holder : (ArrayList<FrameSlot>) (ArrayList) this.editor.slotGrid.buildSlots()) {
            holder.findZoomView(this.editor.activity).getScaleType();
        }

        // The post queues DeferredTask to run later on frameView's UI thread, after this method
        // has returned.
        this.editor.frameView.post((Runnable) new DeferredTask(1, this));

        // buildSlots is called again here, and each slot it returns is updated with false.
        for (FrameSlot holder2 : (ArrayList<FrameSlot>) (ArrayList) this.editor.slotGrid.buildSlots()) {
            this.editor.updateSlot(holder2, false);
        }
    }
}
