package app.ui;

/**
 * Forwards purchase dialog events to the callback of the owning RewardAdDialog.
 */
public final class DialogListenerAdapter implements BillingDialog.PurchaseListener {
    public final RewardAdDialog owner;

    @Override
    public final void onConfirm() {
        owner.callback.onConfirm();
    }

    @Override
    public final void onDismiss() {
        owner.callback.onDismiss();
    }

    public DialogListenerAdapter(RewardAdDialog rewardAdDialog) {
        this.owner = rewardAdDialog;
    }
}
