/*
 * Forwards BillingDialog's dismiss and confirm results to the RewardDialog's own listener, then
 * closes the RewardDialog. Either outcome therefore ends the reward dialog. The RewardDialog's
 * listener must be non-null.
 */
package app.ui;

import app.gallery2.ActivityUtils;

public final class DialogCallbackAdapter implements BillingDialog.PurchaseListener {
    public final RewardDialog editor;

    public DialogCallbackAdapter(RewardDialog editor) {
        this.editor = editor;
    }

    @Override
    public void onDismiss() {
        final RewardDialog dialog = this.editor;
        dialog.listener.onDismiss();
        ActivityUtils.dismissDialog(dialog);
    }

    @Override
    public void onConfirm() {
        final RewardDialog dialog = this.editor;
        dialog.listener.onConfirm();
        ActivityUtils.dismissDialog(dialog);
    }
}
