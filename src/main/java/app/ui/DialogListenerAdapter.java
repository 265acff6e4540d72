package app.ui;

/**
 * Forwards purchase dialog events to the callback of the owning RewardAdDialog; either purchase
 * is reported as onAdClosed, the event its close button sends.
 */
public final class DialogListenerAdapter implements BillingDialog.PurchaseListener {
    public final RewardAdDialog owner;

    @Override
    public final void onConfirm() {
        owner.callback.onAdClosed();
    }

    @Override
    public final void onDismiss() {
        owner.callback.onAdClosed();
    }

    public DialogListenerAdapter(RewardAdDialog rewardAdDialog) {
        this.owner = rewardAdDialog;
    }
}
