// Stand-in for Google Mobile Ads FullScreenContentCallback: only what this app calls.
package app.ads.callback;

public abstract class AdContentCallback {

    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }
}
