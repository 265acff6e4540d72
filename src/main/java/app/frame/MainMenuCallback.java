/*
 * Purchase-dialog listener that makes MainActivity re-read its purchase state on both confirm and
 * dismiss, so the state is refreshed however the dialog closes.
 */
package app.frame;

import com.main.MainActivity;

import app.ui.BillingDialog;

public final class MainMenuCallback implements BillingDialog.PurchaseListener {

    public final MainActivity activity;

    public MainMenuCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onConfirm() {
        activity.refreshPurchaseState();
    }

    @Override
    public void onDismiss() {
        activity.refreshPurchaseState();
    }
}
