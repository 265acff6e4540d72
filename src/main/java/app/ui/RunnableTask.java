/*
 * Holds three view jobs, chosen by type, with the target cast to match. Type 0 finishes a
 * RotateClickListener's confirm after its background work. Type 1 scrolls a FramesDialog grid back
 * to the position saved for its current key. Any other value lays out the two-slot frame of a
 * PelriFenActivity. Each job touches views, so it must run on the UI thread, and a target of the
 * wrong type fails with a ClassCastException.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameSlot;
import app.gallery2.ActivityUtils;

public final class RunnableTask implements Runnable {
    public final int type;
    public final Object target;

    public RunnableTask(int i, Object object) {
        type = i;
        target = object;
    }

    @Override
    public final void run() {
        int i = type;
        switch (i) {
            case 0:
                RotateClickListener rotateClickListener = (RotateClickListener) target;
                // Re-enables the button that was disabled when the background work started, then
                // reports the positive choice and closes the dialog.
                rotateClickListener.owner.positiveButton.setEnabled(true);
                rotateClickListener.owner.callback.onPositive();
                ActivityUtils.dismissDialog(rotateClickListener.owner);
                break;
            case 1:
                FramesDialog.LoadFramesTask taskRunnable = (FramesDialog.LoadFramesTask) target;
                // Only the first entry whose key equals the current key is used; with no match the
                // grid keeps its position.
                for (FramesDialog.SavedPosition entry : (ArrayList<FramesDialog.SavedPosition>) taskRunnable.dialog.savedPositions) {
                    if (entry.key.equals(taskRunnable.dialog.currentKey)) {
                        taskRunnable.dialog.gridView.setSelection(entry.position);
                        break;
                    }
                }
                break;
            default:
                PelriFenActivity pelriFenActivity = (PelriFenActivity) target;
                // Both containers fill their parent (-1 is MATCH_PARENT). buildSlots must return
                // at least two slots, since index 1 is read throughout.
                pelriFenActivity.includeContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                pelriFenActivity.collageLayer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(0)).findFrame(pelriFenActivity).setBackgroundResource(pelriFenActivity.defaultBorderRes);
                // Slot 1 gets its own background only when pendingResult is not -1. Backgrounds
                // are set before the savedColor MULTIPLY filter is applied below, because a later
                // setBackgroundResource would bring a drawable without the tint.
                if (pelriFenActivity.pendingResult != -1) {
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findFrame(pelriFenActivity).setBackgroundResource(pelriFenActivity.pendingResult);
                }
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(0)).findFrame(pelriFenActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findFrame(pelriFenActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                pelriFenActivity.editorPanel = (FrameLayout) pelriFenActivity.findViewById(R.id.mainpanelsub);
                pelriFenActivity.editorPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // With border12 the panel has no padding; any other default border gives it dp5 on
                // all four sides.
                if (pelriFenActivity.defaultBorderRes == R.drawable.border12) {
                    pelriFenActivity.editorPanel.setPadding(0, 0, 0, 0);
                } else {
                    int dimensionPixelOffset = pelriFenActivity.getResources().getDimensionPixelOffset(R.dimen.dp5);
                    pelriFenActivity.editorPanel.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
                }
                // Without a collage bitmap, slot 1 keeps its current image. With one, the bitmap
                // is shown centered without scaling before both slots are zoomed to fit.
                if (pelriFenActivity.collageBitmap != null) {
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findZoomView(pelriFenActivity).setImageBitmap(pelriFenActivity.collageBitmap);
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findZoomView(pelriFenActivity).setScaleType(ImageView.ScaleType.CENTER);
                }
                pelriFenActivity.zoomToFit(0, true);
                pelriFenActivity.zoomToFit(1, true);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(0)).findMenuButton(pelriFenActivity.hostActivity).setVisibility(View.VISIBLE);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(0)).findMenuButton(pelriFenActivity.hostActivity).setOnClickListener(new MenuClickListener2(4, pelriFenActivity));
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findMenuButton(pelriFenActivity.hostActivity).setVisibility(View.VISIBLE);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.buildSlots()).get(1)).findMenuButton(pelriFenActivity.hostActivity).setOnClickListener(new ToolClickListener2(4, pelriFenActivity));
                // Runs last, after the menu buttons of both slots have been shown with their type
                // 4 listeners.
                pelriFenActivity.switchIcon(false);
                break;
        }
    }
}
