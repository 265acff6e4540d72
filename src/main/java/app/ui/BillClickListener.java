package app.ui;

import android.view.View;

/**
 * Opens the purchase dialog from the reward dialog; purchase results go to the reward dialog's
 * callback.
 */
public final class BillClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	public BillClickListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// The target must be a RewardAdDialog, or this cast throws.
		RewardAdDialog dialog = (RewardAdDialog) this.target;
		new BillingDialog(dialog.activity, new DialogListenerAdapter(dialog)).show();
	}
}
