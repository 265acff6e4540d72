// Stand-in for Google Mobile Ads InterstitialAd: no ad is ever served, loads report no fill.
package interstitial;

import android.app.Activity;

import app.ads.AdRequest;
import app.ads.callback.AdContentCallback;
import app.ads.callback.AdLoadListener;
import app.ads.callback.NoFill;

public final class FullScreenAd {
    public AdContentCallback callback;

    private FullScreenAd() {
    }

    public static void load(Activity activity, String adUnitId, AdRequest request,
            AdLoadListener listener) {
        NoFill.post(listener);
    }

    public void setCallback(AdContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShow();
        }
    }
}
