/*
 * Handles taps on frame options in the frame item activity. An option with showLabel set opens its
 * category at once. An option whose key is already stored gets a reward dialog with its trial
 * count. Any other option gets the shared reward-ad dialog, wired to a FrameDownloadCallback2. A
 * long press on an option with showLabel shows random frames for its key.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.ui.RewardAdDialog;
import app.ui.RewardDialog;
import util.PrefUtils;

import com.main.PhotoFramesItem_Activity;

import java.util.ArrayList;

public final class FrameClickHandler implements FrameOption.Listener {
    public final PhotoFramesItem_Activity activity;

    public FrameClickHandler(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(int position) {
    }

    @Override
    public final void onItemClick(View v, FrameOption frame) {
        final PhotoFramesItem_Activity activity = this.activity;
        if (frame.showLabel) {
            activity.loadCategory(frame);
        } else if (PrefUtils.hasKey(activity, frame.prefKey)) {
            // The dialog is shown before the trial count, which needs its views.
            RewardDialog dialog = new RewardDialog(activity, null, new ActivityRefreshCallback(activity, frame));
            dialog.show();
            dialog.showTrialCount(frame.prefKey);
        } else {
            // The ad dialog is created once and reused; its callback is replaced on every tap so
            // it refers to the frame just tapped.
            if (activity.rewardAdDialog == null) {
                activity.rewardAdDialog = new RewardAdDialog(activity);
            }
            RewardAdDialog adDialog = activity.rewardAdDialog;
            adDialog.callback = new FrameDownloadCallback2(activity, frame);
            adDialog.show();
            activity.rewardAdDialog.setItems(null);
        }
    }

    @Override
    public final void onItemLongClick(View v, FrameOption item) {
        if (!item.showLabel) {
            return;
        }
        ArrayList<String> ids = new ArrayList<String>();
        ids.add(item.prefKey);
        this.activity.showRandomFrames(ids);
    }
}
