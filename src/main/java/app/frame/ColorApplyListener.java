/*
 * Option listener for the editor's frame-style list. A selection stores the chosen frame resource
 * on the activity and sets it as the slot frame background. It then tints those frames and the
 * outer border with the activity's current frame colour and refreshes the UI. A long press opens a
 * list dialog whose result goes to a FilterCallback built on this listener. A plain tap does
 * nothing.
 */
package app.frame;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.frame2.SlotGrid;
import app.gallery2.ImageSaver;

import android.graphics.PorterDuff;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColorApplyListener implements FrameOption.Listener {
    public final EditorActivity activity;
    /**
     * Frame images in option order; onSelected uses the index it receives directly, so the index
     * must match this list.
     */
    public final List frames;

    @Override
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameOption) {
        ImageSaver.showListDialogWithSelection(activity.thisActivity, frameOption, null, new FilterCallback(this));
    }

    public ColorApplyListener(EditorActivity editorActivity, ArrayList list) {
        activity = editorActivity;
        frames = list;
    }

    @Override
    public final void onSelected(int i) {
        FrameImage frameImage = (FrameImage) frames.get(i);
        EditorActivity editorActivity = activity;
        editorActivity.frameResId = frameImage.resId;
        SlotGrid gridSlotManager = editorActivity.slotGrid;
        int i2 = gridSlotManager.selectedIndex;

        // Grid indexes 1000 to 1100 take a narrower path: only the first slot gets the new
        // background, and only the first two slots are tinted. Other indexes restyle every slot
        // and also colour its label.
        if (i2 >= 1000 && i2 <= 1100) {
            ((FrameSlot) gridSlotManager.buildSlots().get(0)).findFrame(activity.thisActivity).setBackgroundResource(activity.frameResId);
            ((FrameSlot) activity.slotGrid.buildSlots().get(0)).findFrame(activity.thisActivity).getBackground().setColorFilter(activity.frameColor, PorterDuff.Mode.MULTIPLY);
            ((FrameSlot) activity.slotGrid.buildSlots().get(1)).findFrame(activity.thisActivity).getBackground().setColorFilter(activity.frameColor, PorterDuff.Mode.MULTIPLY);
        } else {
            Iterator<FrameSlot> it = gridSlotManager.buildSlots().iterator();
            while (it.hasNext()) {
                FrameSlot slot = it.next();
                // MULTIPLY keeps the drawable's shading and scales each colour channel by the
                // frame colour.
                slot.findFrame(activity.thisActivity).setBackgroundResource(activity.frameResId);
                slot.findFrame(activity.thisActivity).getBackground().setColorFilter(activity.frameColor, PorterDuff.Mode.MULTIPLY);
                slot.findLabel(activity.thisActivity).setBackgroundColor(activity.frameColor);
            }
        }
        activity.borderView.getBackground().setColorFilter(activity.frameColor, PorterDuff.Mode.MULTIPLY);
        activity.updateUi(false);
    }
}
