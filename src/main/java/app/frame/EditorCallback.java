/*
 * Ties a reward ad to one frame option in PhotoEditActivity. Showing the ad persists that option's
 * enabled state, and closing it reloads the saved state of every menu item. Dismissing applies the
 * option only when its showLabel flag is set. Each state change is followed by a refresh of the
 * frame list's adapter.
 */
package app.frame;

import app.frame2.FrameOption;
import app.ui.RewardAdDialog;
import app.ui.actions.ActionAdapter;

import java.util.ArrayList;

// Reward ad callback for a frame option
public final class EditorCallback implements RewardAdDialog.RewardCallback {
    public final PhotoEditActivity activity;
    public final FrameOption item;

    public EditorCallback(PhotoEditActivity activity, FrameOption item) {
        this.activity = activity;

        this.item = item;
    }

    @Override
    public final void onDismissed() {
        if (this.item.showLabel) {
            activity.applyOption(this.item);
            ((ActionAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onAdShown() {
        // Persist the option's state
        this.item.persistEnabled(activity.getBaseContext());
    }

    @Override
    public final void onAdClosed() {
        // Reload every option's state
        for (FrameOption frameItem : (ArrayList<FrameOption>) activity.menuItems) {
            // All items are reloaded, not only this one, so every row matches what was persisted
            // before the single adapter refresh below.
            frameItem.restoreState(activity.getBaseContext());
        }
        ((ActionAdapter) activity.frameList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdWatched() {
        // Do nothing
    }

    @Override
    public final void onAdFailed() {
        // Do nothing
    }
}
