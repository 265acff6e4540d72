/*
 * Handles the column menu for one frame slot. Slot 0 draws from borderFrames and stores its choice
 * in defaultBorderRes, while slot 1 draws from extraBorderFrames and stores it in pendingResult.
 * Handled actions end with switchIcon(false).
 */
package app.pelrifen;

import android.graphics.PorterDuff;

import app.frame2.FrameSlot;
import app.menu.ColumnMenu;
import app.ads2.Tasks;

import java.util.Random;

public final class RandomizeActionListener implements ColumnMenu.Listener {

    public final FrameSlot frameItem;
    public final PelriFenActivity host;

    public RandomizeActionListener(PelriFenActivity pelriFenActivity, FrameSlot frameSlot) {
        this.host = pelriFenActivity;
        this.frameItem = frameSlot;
    }

    @Override // app.menu.ColumnMenu.Listener
    public final void onItemSelected(int action) {
        PelriFenActivity pelriFenActivity = this.host;
        FrameSlot frameSlot = this.frameItem;
        // 3 to 5 act on the slot's zoom view, 1 picks a random border, 2 restores the first border
        if (action == 3) {
            Tasks.flipXAnimation(pelriFenActivity.getBaseContext(), frameSlot.findZoomView(pelriFenActivity.hostActivity));
        } else if (action == 4) {
            Tasks.flipYAnimation(pelriFenActivity.getBaseContext(), frameSlot.findZoomView(pelriFenActivity.hostActivity));
        } else if (action == 5) {
            Tasks.rotateRAnimation(pelriFenActivity.getBaseContext(), frameSlot.findZoomView(pelriFenActivity.hostActivity));
        } else {
            if (action == 1) {
                int slotIndex = frameSlot.slotIndex;
                if (slotIndex != 0) {
                    if (slotIndex == 1) {
                        int nextInt = new Random().nextInt(pelriFenActivity.extraBorderFrames.size());
                        // A draw of 0 is bumped to 1, so index 0 is never chosen and index 1 is
                        // twice as likely as the others. With five entries, index 1 has a chance
                        // of 2 in 5. The list needs at least two entries, since index 1 can be
                        // read.
                        if (nextInt == 0) {
                            nextInt = 1;
                        }
                        int resId = pelriFenActivity.extraBorderFrames.get(nextInt).resId;
                        pelriFenActivity.pendingResult = resId;
                        // A resId of -1 keeps the current background, but the color filter below
                        // is still applied to it.
                        if (resId != -1) {
                            pelriFenActivity.currentFrame.buildSlots().get(1).findFrame(pelriFenActivity.hostActivity).setBackgroundResource(pelriFenActivity.pendingResult);
                        }
                        // MULTIPLY tints the border with savedColor, the value FrameCycleListener
                        // reads from imageManager.
                        pelriFenActivity.currentFrame.buildSlots().get(1).findFrame(pelriFenActivity.hostActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    int nextInt2 = new Random().nextInt(pelriFenActivity.borderFrames.size());
                    // The same bump applies as for slot 1, so index 0 is skipped and borderFrames
                    // needs at least two entries.
                    if (nextInt2 == 0) {
                        nextInt2 = 1;
                    }
                    pelriFenActivity.defaultBorderRes = pelriFenActivity.borderFrames.get(nextInt2).resId;
                    pelriFenActivity.currentFrame.buildSlots().get(0).findFrame(pelriFenActivity.hostActivity).setBackgroundResource(pelriFenActivity.defaultBorderRes);
                    pelriFenActivity.currentFrame.buildSlots().get(0).findFrame(pelriFenActivity.hostActivity).getBackground().setColorFilter(pelriFenActivity.savedColor, PorterDuff.Mode.MULTIPLY);
                }
            } else if (action == 2) {
                int slotIndex = frameSlot.slotIndex;
                if (slotIndex != 0) {
                    if (slotIndex == 1) {
                        int resId = pelriFenActivity.extraBorderFrames.get(0).resId;
                        pelriFenActivity.pendingResult = resId;
                        // Restoring sets the background without reapplying the savedColor filter,
                        // unlike the random pick.
                        pelriFenActivity.currentFrame.buildSlots().get(1).findFrame(pelriFenActivity.hostActivity).setBackgroundResource(pelriFenActivity.pendingResult);
                    }
                } else {
                    int resId = pelriFenActivity.borderFrames.get(0).resId;
                    pelriFenActivity.defaultBorderRes = resId;
                    pelriFenActivity.currentFrame.buildSlots().get(0).findFrame(pelriFenActivity.hostActivity).setBackgroundResource(pelriFenActivity.defaultBorderRes);
                }
            } else {
                // Unhandled actions return here and skip switchIcon. A slot index other than 0 or
                // 1 changes nothing but still reaches switchIcon.
                return;
            }
        }
        pelriFenActivity.switchIcon(false);
    }
}
