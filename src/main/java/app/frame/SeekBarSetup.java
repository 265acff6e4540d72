/*
 * Wires the editor's two border seek bars when the option is tapped or long pressed. It switches
 * the options panel to its second child and loads each bar with the activity's stored size.
 * seekBar1 sets the inner margin of the slots while dragging, and on release it saves the size and
 * reapplies borders. seekBar2 sets the outer margin around frameView while dragging, and on
 * release it persists the value and resyncs the preview with the main panel.
 */
package app.frame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.layout.LayoutSyncRunnable;

import com.atsdev.happybirthdayframes.R;
import com.rubberpicker.RubberSeekBar;

public final class SeekBarSetup implements FrameOption.Listener {
    public final EditorActivity activity;

    @Override
    public final void onSelected(int i) {
    }

    public SeekBarSetup(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameOption) {
        activity.optionsPanel.showSecondChild();
        final RubberSeekBar rubberSeekBar = (RubberSeekBar) activity.findViewById(R.id.seekBar1);
        rubberSeekBar.setCurrentValue((float) activity.borderSize);
        rubberSeekBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {

            @Override
            public final void onStartTrackingTouch() {
            }

            @Override
            public final void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                // Only a changed size is written to prefs, but borders are reapplied to every slot
                // either way.
                if (activity.borderSize != ((int) rubberSeekBar.getCurrentValue())) {
                    activity.borderSize = (int) rubberSeekBar.getCurrentValue();
                    activity.prefs.putInt("KEY_BORDER_SIZE", activity.borderSize);
                }
                for (FrameSlot slot : activity.slotGrid.buildSlots()) {
                    activity.applyBorder(slot, false);
                }
                activity.updateUi(false);
            }

            @Override
            public final void onProgressChanged(RubberSeekBar rubberSeekBar, int i) {
                int i2 = i;
                // Outside the 1000 to 1100 range every slot gets the margin; inside it only the
                // first slot does, which matches how ColorApplyListener treats that range.
                if (activity.slotGrid.selectedIndex < 1000 || activity.slotGrid.selectedIndex > 1100) {
                    for (FrameSlot slot : activity.slotGrid.buildSlots()) {
                        // -1 is MATCH_PARENT, so each view still fills its parent and the margin
                        // shrinks it from every side; a value of 10 insets it by 10 pixels on all
                        // four edges.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        layoutParams.setMargins(i2, i2, i2, i2);
                        slot.findFrame(activity.thisActivity).setLayoutParams(layoutParams);
                        slot.findLabel(activity.thisActivity).setLayoutParams(layoutParams);
                        ((HorizontalScrollView) slot.findZoomView(activity.thisActivity).getParent().getParent()).setLayoutParams(layoutParams);
                    }
                    return;
                }
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
                layoutParams2.setMargins(i2, i2, i2, i2);
                ((FrameSlot) activity.slotGrid.buildSlots().get(0)).findFrame(activity.thisActivity).setLayoutParams(layoutParams2);
                ((FrameSlot) activity.slotGrid.buildSlots().get(0)).findLabel(activity.thisActivity).setLayoutParams(layoutParams2);
                ((HorizontalScrollView) ((FrameSlot) activity.slotGrid.buildSlots().get(0)).findZoomView(activity.thisActivity).getParent().getParent()).setLayoutParams(layoutParams2);
            }
        });
        final RubberSeekBar rubberSeekBar2 = (RubberSeekBar) activity.findViewById(R.id.seekBar2);
        rubberSeekBar2.setCurrentValue((float) activity.outerBorderSize);
        rubberSeekBar2.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {

            @Override
            public final void onStartTrackingTouch() {
            }

            @Override
            public final void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                // onProgressChanged has already stored the size in outerBorderSize, so the release
                // handler only persists it.
                activity.prefs.putInt("KEY_BORDER2_SIZE", activity.outerBorderSize);
                activity.updateUi(false);
                final View previewView = activity.previewView;
                final FrameLayout layout = activity.mainPanel;
                // The sync is posted to previewView's queue, so it runs after this listener
                // returns rather than inside it.
                previewView.post(new LayoutSyncRunnable(layout, previewView, 0));
            }

            @Override
            public final void onProgressChanged(RubberSeekBar rubberSeekBar, int i) {
                EditorActivity editorActivity = activity;
                editorActivity.outerBorderSize = i;
                int mode = editorActivity.layoutType;
                LinearLayout.LayoutParams layoutParams;
                // layoutType picks the frame height: 0 uses baseHeight, 1 adds extraHeight to it,
                // 3 uses largeHeight, and any other value fills the remaining space through weight
                // 1 with height 0.
                if (mode == 0) {
                    layoutParams = new LinearLayout.LayoutParams(-1, activity.baseHeight, 0.0f);
                } else if (mode == 1) {
                    layoutParams = new LinearLayout.LayoutParams(-1, activity.extraHeight + activity.baseHeight, 0.0f);
                } else if (mode == 3) {
                    layoutParams = new LinearLayout.LayoutParams(-1, activity.largeHeight, 0.0f);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                }
                // When the caption is visible the bottom margin stays 0; a size of 12 gives
                // margins 12, 12, 12, 0, or 12 on all four sides otherwise.
                if (activity.captionView.getVisibility() == View.VISIBLE) {
                    int i3 = activity.outerBorderSize;
                    layoutParams.setMargins(i3, i3, i3, 0);
                } else {
                    int i4 = activity.outerBorderSize;
                    layoutParams.setMargins(i4, i4, i4, i4);
                }
                activity.frameView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameOption) {
        onItemClick(view, frameOption);
    }
}
