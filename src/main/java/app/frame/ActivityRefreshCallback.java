package app.frame;

import app.adapter.FrameAdapter;
import app.frame2.FrameOption;
import app.ui.RewardDialog;

import com.main.PhotoFramesItem_Activity;

import java.util.ArrayList;

/**
 * Reward dialog callbacks for one locked frame in the frame list.
 */
public final class ActivityRefreshCallback implements RewardDialog.RewardListener {
    public final PhotoFramesItem_Activity activity;
    public final FrameOption frame;

    public ActivityRefreshCallback(PhotoFramesItem_Activity activity, FrameOption frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final void onRefresh() {
        PhotoFramesItem_Activity activity = this.activity;
        // Every frame is reloaded, not just this one, because a reward may change the lock state
        // of others.
        for (FrameOption f : (ArrayList<FrameOption>) activity.frames) {
            f.reload(activity.getBaseContext());
        }
        ((FrameAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final void onRewarded() {
        final PhotoFramesItem_Activity activity = this.activity;
        // The category opens only after the reward; dismissing does nothing.
        activity.loadCategory(frame);
    }
}
