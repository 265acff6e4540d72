/*
 * Handles the rewarded ad offered for a frame option. When the ad starts showing, the frame's key
 * joins the activity's random frame ids and its enabled state is persisted. When the ad closes,
 * the category opens if showLabel is set, and the list redraws. Dismissing the dialog makes every
 * menu item restore its state before the list redraws. Failure and watched events do nothing.
 */
package app.frame;

import app.ui.actions.ActionAdapter;
import app.frame2.FrameOption;
import app.ui.RewardAdDialog;

import com.main.PhotoFramesItem_Activity;

import java.util.ArrayList;

public final class FrameDownloadCallback2 implements RewardAdDialog.RewardCallback {
    public final PhotoFramesItem_Activity activity;
    public final FrameOption frame;

    public FrameDownloadCallback2(PhotoFramesItem_Activity activity, FrameOption frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final void onDismissed() {
        PhotoFramesItem_Activity activity = this.activity;
        for (FrameOption f : (ArrayList<FrameOption>) activity.menuItems) {
            f.restoreState(activity.getBaseContext());
        }
        ((ActionAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdFailed() {

    }

    @Override
    public final void onAdShown() {
        // The id is recorded and the unlock is stored before the ad closes, so onAdClosed sees
        // showLabel as true.
        activity.randomFrameIds.add(frame.prefKey);
        frame.persistEnabled(activity.getBaseContext());
    }

    @Override
    public final void onAdWatched() {

    }

    @Override
    public final void onAdClosed() {
        FrameOption frame = this.frame;
        if (frame.showLabel) {
            PhotoFramesItem_Activity activity = this.activity;
            activity.loadCategory(frame);
            ((ActionAdapter) this.activity.frameList.getAdapter()).notifyDataSetChanged();
        }
    }
}
