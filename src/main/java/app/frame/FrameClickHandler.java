package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.ui.RewardAdDialog;
import app.ui.RewardDialog;
import app.util.RewardUtils;

import com.main.PhotoFramesItem_Activity;

import java.util.ArrayList;

/**
 * Frame list click handler: an unlocked frame opens, an already rewarded one shows the reward
 * dialog, and any other frame offers a rewarded ad.
 */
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
        if (frame.unlocked) {
            activity.loadCategory(frame);
        } else if (RewardUtils.isRewarded(frame.id)) {
            // The dialog is shown before bind, so bind acts on a shown dialog.
            RewardDialog dialog = new RewardDialog(activity, null, new ActivityRefreshCallback(activity, frame));
            dialog.show();
            dialog.bind(frame.id);
        } else {
            // A single ad dialog is reused; its callback is replaced on each click so it follows
            // the latest frame.
            if (activity.rewardAdDialog == null) {
                activity.rewardAdDialog = new RewardAdDialog(activity);
            }
            RewardAdDialog adDialog = activity.rewardAdDialog;
            adDialog.callback = new FrameDownloadCallback2(activity, frame);
            adDialog.show();
            activity.rewardAdDialog.load(null);
        }
    }

    @Override
    public final void onItemLongClick(View v, FrameOption item) {
        if (!item.unlocked) {
            return;
        }
        // Long press passes the one unlocked id as a list; locked frames are ignored.
        ArrayList<String> ids = new ArrayList<String>();
        ids.add(item.id);
        this.activity.handleLongPress(ids);
    }
}
