// Stand-in for Google Mobile Ads RewardedAd: no ad is ever served, loads report no fill and no
// reward is granted.
package app.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import ads.RewardCallback;
import app.ads.AdRequest;
import app.ads.callback.AdContentCallback;
import app.ads.callback.AdLoadListener;
import app.ads.callback.NoFill;

public final class RewardedAd {
    public AdContentCallback contentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            AdLoadListener listener) {
        NoFill.post(listener);
    }

    public void setContentCallback(AdContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Nothing can be shown, so the reward listener is never called. */
    public void show(Activity activity, RewardCallback rewardCallback) {
        if (contentCallback != null) {
            contentCallback.onAdFailedToShow();
        }
    }
}
