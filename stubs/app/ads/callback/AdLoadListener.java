// Stand-in for Google Mobile Ads AdLoadCallback: only what this app calls.
package app.ads.callback;

import app.ads.LoadAdError;

public abstract class AdLoadListener {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
