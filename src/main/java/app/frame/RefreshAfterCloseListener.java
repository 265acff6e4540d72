package app.frame;

import app.frame2.FrameOption;
import app.ui.RewardDialog;
import app.ui.actions.FrameAdapter;

import java.util.ArrayList;

// Reward dialog callback for a frame option
public final class RefreshAfterCloseListener implements RewardDialog.RewardListener {

    public final FramePickerActivity activity;
    public final FrameOption callback;

    public RefreshAfterCloseListener(FramePickerActivity activity, FrameOption callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onRewarded() {
        // Apply the frame only once the reward has been earned.
        activity.applyFrame(callback);
    }

    @Override
    public final void onRefresh() {
        // Update frame's status and refresh adapter
        for (FrameOption frameItem : (ArrayList<FrameOption>) activity.frameOptions) {
            frameItem.restoreState(activity.getBaseContext());
        }
        ((FrameAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }
}
