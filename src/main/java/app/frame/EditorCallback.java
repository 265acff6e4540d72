package app.frame;

import app.frame2.FrameOption;
import app.ui.RewardAdDialog;
import app.ui.actions.FrameAdapter;

import java.util.ArrayList;

// Reward ad callback for a frame option
public final class EditorCallback implements RewardAdDialog.RewardCallback {
    public final FramePickerActivity activity;
    public final FrameOption item;

    public EditorCallback(FramePickerActivity activity, FrameOption item) {
        this.activity = activity;

        this.item = item;
    }

    @Override
    public final void onEarned() {
        // Apply the frame only if the option is flagged.
        if (this.item.showLabel) {
            activity.applyFrame(this.item);
            ((FrameAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onUnlock() {
        // Persist the option's state
        this.item.persistEnabled(activity.getBaseContext());
    }

    @Override
    public final void onRefresh() {
        // Reload every option's state
        for (FrameOption frameItem : (ArrayList<FrameOption>) activity.frameOptions) {
            frameItem.restoreState(activity.getBaseContext());
        }
        ((FrameAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onClose() {
        // Do nothing
    }

    @Override
    public final void onOpen() {
        // Do nothing
    }
}
