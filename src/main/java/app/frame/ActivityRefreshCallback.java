/*
 * Reacts to the reward dialog shown for one frame option. Confirming makes every menu item restore
 * its state through the base context and then redraws the frame list. A reward opens the category
 * of the option given at construction, and dismissal does nothing.
 */
package app.frame;

import app.ui.actions.ActionAdapter;
import app.frame2.FrameOption;
import app.ui.RewardDialog;

import com.main.PhotoFramesItem_Activity;

import java.util.ArrayList;

public final class ActivityRefreshCallback implements RewardDialog.RewardListener {
    public final PhotoFramesItem_Activity activity;
    public final FrameOption frame;

    public ActivityRefreshCallback(PhotoFramesItem_Activity activity, FrameOption frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final void onConfirm() {
        PhotoFramesItem_Activity activity = this.activity;
        // The cast expects menuItems to hold only FrameOption entries, and each one restores its
        // own state before the single adapter refresh.
        for (FrameOption f : (ArrayList<FrameOption>) activity.menuItems) {
            f.restoreState(activity.getBaseContext());
        }
        ((ActionAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onReward() {
        final PhotoFramesItem_Activity activity = this.activity;
        activity.loadCategory(frame);
    }
}
