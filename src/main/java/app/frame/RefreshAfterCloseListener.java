/*
 * Connects a RewardDialog to one frame option. A reward applies that option, and a confirm reloads
 * the saved state of every menu item and then refreshes the frame list once. A dismiss does
 * nothing.
 */
package app.frame;

import app.frame2.FrameOption;
import app.ui.RewardDialog;
import app.ui.actions.ActionAdapter;

import java.util.ArrayList;

// Reward dialog callback for a frame option
public final class RefreshAfterCloseListener implements RewardDialog.RewardListener {

    public final PhotoEditActivity activity;
    public final FrameOption callback;

    public RefreshAfterCloseListener(PhotoEditActivity activity, FrameOption callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onReward() {
        // Only the option this listener was built with is applied.
        activity.applyOption(callback);
    }

    @Override
    public final void onConfirm() {
        // Update frame's status and refresh adapter
        for (FrameOption frameItem : (ArrayList<FrameOption>) activity.menuItems) {
            frameItem.restoreState(activity.getBaseContext());
        }
        ((ActionAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }
}
