/*
 * Passes full-screen ad events back to the AdLoader reached through the Owner. It clears the
 * loader's ad when the ad is shown and notifies the loader's close listener when the ad is
 * dismissed.
 */
package app.ads;

import app.ads.callback.AdContentCallback;

public final class AdCallback extends AdContentCallback {
    public final AdLoader.Owner owner;

    public AdCallback(AdLoader.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShow() {
    }

    @Override
    public void onAdShown() {
        this.owner.loader.interstitialAd = null;
    }

    @Override
    public void onAdDismissed() {
        AdLoader.AdCloseListener listener = this.owner.loader.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
