package app.pelrifen;

import actions.ActionAdapter;
import app.frame2.FrameOption;
import ui.RewardDialog;

public final class AdLoadCallback implements RewardDialog.RewardListener {
    public final PelriFenActivity f$0;
    public final FrameOption f$1;
    public AdLoadCallback(PelriFenActivity pelriFenActivity, FrameOption frameOption) {
        this.f$0 = pelriFenActivity;
        this.f$1 = frameOption;
    }

    /**
     * Reloads every tool's saved state and redraws the list, so items unlocked by the ad show as
     * unlocked.
     */
    public final void onAdClosed() {
        for (FrameOption frameOption : this.f$0.toolItems) {
            frameOption.restoreState(this.f$0.getBaseContext());
        }
        ((ActionAdapter) this.f$0.functionList.getAdapter()).notifyDataSetChanged();
    }

    public final void onAdFailed() {}

    /**
     * The reward opens the option this ad was shown for.
     */
    public final void onRewarded() {
        this.f$0.showOptionDialog(this.f$1);
    }
}
