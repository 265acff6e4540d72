package app.ui;

import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameSlot;
import app.gallery2.ActivityUtils;

/**
 * Runnable whose action depends on type; target must be of the class that type expects.
 */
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
                // Runs on the UI thread after the background work from RotateClickListener; it
                // enables the button again before dismissing.
                rotateClickListener.owner.positiveButton.setEnabled(true);
                rotateClickListener.owner.callback.finish();
                ActivityUtils.safeDismiss(rotateClickListener.owner);
                break;
            case 1:
                FramesDialog.LoadFramesTask taskRunnable = (FramesDialog.LoadFramesTask) target;
                // Scrolls the grid back to the position saved for the last opened category.
                for (FramesDialog.FrameEntry entry : (ArrayList<FramesDialog.FrameEntry>) taskRunnable.this$0.recentItems) {
                    if (entry.id.equals(taskRunnable.this$0.lastCategory)) {
                        taskRunnable.this$0.gridView.setSelection(entry.scrollPosition);
                        break;
                    }
                }
                break;
            default:
                PelriFenActivity pelriFenActivity = (PelriFenActivity) target;
                pelriFenActivity.includeContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                pelriFenActivity.collageLayer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(0)).getFrameView(pelriFenActivity).setBackgroundResource(pelriFenActivity.defaultBorderRes);
                // -1 means no border result is pending.
                if (pelriFenActivity.pendingResult != -1) {
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getFrameView(pelriFenActivity).setBackgroundResource(pelriFenActivity.pendingResult);
                }
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(0)).getFrameView(pelriFenActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getFrameView(pelriFenActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                pelriFenActivity.editorPanel = (FrameLayout) pelriFenActivity.findViewById(R.id.mainpanelsub);
                pelriFenActivity.editorPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // border12 is drawn without padding; all other borders get 5dp padding.
                if (pelriFenActivity.defaultBorderRes == R.drawable.border12) {
                    pelriFenActivity.editorPanel.setPadding(0, 0, 0, 0);
                } else {
                    int dimensionPixelOffset = pelriFenActivity.getResources().getDimensionPixelOffset(R.dimen.dp5);
                    pelriFenActivity.editorPanel.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
                }
                if (pelriFenActivity.collageBitmap != null) {
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getImageView(pelriFenActivity).setImageBitmap(pelriFenActivity.collageBitmap);
                    ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getImageView(pelriFenActivity).setScaleType(ImageView.ScaleType.CENTER);
                }
                // Both slots are fitted after the bitmap and scale type are set.
                pelriFenActivity.zoomToFit(0, true);
                pelriFenActivity.zoomToFit(1, true);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(0)).getEditButton(pelriFenActivity.hostActivity).setVisibility(0);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(0)).getEditButton(pelriFenActivity.hostActivity).setOnClickListener(new MenuClickListener2(4, pelriFenActivity));
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getEditButton(pelriFenActivity.hostActivity).setVisibility(0);
                ((FrameSlot) ((ArrayList) pelriFenActivity.currentFrame.getSlots()).get(1)).getEditButton(pelriFenActivity.hostActivity).setOnClickListener(new ToolClickListener2(4, pelriFenActivity));
                pelriFenActivity.setSaveIconVisible(false);
                break;
        }
    }
}
