package app.pelrifen;

import app.ui.actions.ActionAdapter;
import app.frame2.FrameOption;
import app.ui.RewardDialog;

public final class AdLoadCallback implements RewardDialog.RewardListener {
    public final PelriFenActivity f$0;
    public final FrameOption f$1;
    public AdLoadCallback(PelriFenActivity pelriFenActivity, FrameOption frameOption) {
        this.f$0 = pelriFenActivity;
        this.f$1 = frameOption;
    }

    /**
     * After a purchase: reloads every tool's saved state and redraws the list, so unlocked items
     * show as unlocked.
     */
    public final void onConfirm() {
        for (FrameOption frameOption : this.f$0.toolItems) {
            frameOption.restoreState(this.f$0.getBaseContext());
        }
        ((ActionAdapter) this.f$0.functionList.getAdapter()).notifyDataSetChanged();
    }

    public final void onDismiss() {}

    /**
     * A trial used opens the option this dialog was shown for.
     */
    public final void onReward() {
        this.f$0.showOptionDialog(this.f$1);
    }
}
