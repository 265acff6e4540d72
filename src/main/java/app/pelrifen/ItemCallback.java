/*
 * Reacts to a rewarded ad shown for one tool option. When the ad shows, it persists the option as
 * enabled. When the ad closes, it reloads the saved state of every tool and redraws the list. On
 * dismissal, it opens the option's dialog if the option's showLabel flag is set.
 */
package app.pelrifen;

import app.ui.actions.ActionAdapter;
import app.frame2.FrameOption;
import app.ui.RewardAdDialog;

public final class ItemCallback implements RewardAdDialog.RewardCallback {
    public final PelriFenActivity f$0;
    public final FrameOption f$1;
    public ItemCallback(PelriFenActivity pelriFenActivity, FrameOption frameOption) {
        this.f$0 = pelriFenActivity;
        this.f$1 = frameOption;
    }

    public final void onAdShown() {
        this.f$1.persistEnabled(this.f$0.getBaseContext());
    }

    public final void onAdClosed() {
        for (FrameOption frameOption : this.f$0.toolItems) {
            frameOption.restoreState(this.f$0.getBaseContext());
        }
        ((ActionAdapter) this.f$0.functionList.getAdapter()).notifyDataSetChanged();
    }

    public final void onDismissed() {
        // Only a showLabel option opens its dialog here; the tool list is then redrawn.
        if (this.f$1.showLabel) {
            this.f$0.showOptionDialog(this.f$1);
            ((ActionAdapter) this.f$0.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void onAdFailed() {}

    public final void onAdWatched() {}
}
