/*
 * Handles the dismissal of a rewarded ad in a RewardAdDialog. It drops the dialog's ad reference,
 * tells the dialog's callback, and replaces the disabled action button with the close button.
 */
package app.ui;

import app.util.ViewUtils;
import app.ads.callback.AdContentCallback;

import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

public final class DismissCallback extends AdContentCallback {
    public final RewardAdDialog outer;

    public DismissCallback(RewardAdDialog outer) {
        this.outer = outer;
    }

    @Override
    public void onAdDismissed() {
        outer.rewardedAd = null;
        RewardAdDialog.RewardCallback cb = outer.callback;
        if (cb != null) cb.onDismissed();
        outer.actionButton.setEnabled(false);
        outer.actionButton.setVisibility(View.GONE);
        // Swap the close button into view
        ViewUtils.setVisibility(outer, R.id.dialog_close, View.VISIBLE);
        FitButton closeBtn = outer.findViewById(R.id.dialog_close);
        if (closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
            // The close button's listener is given this callback rather than the dialog.
            closeBtn.setOnClickListener(new ActionClickListener(4, this));
        }
    }

    @Override
    public void onAdShown() { }

    @Override
    public void onAdFailedToShow() { }
}
