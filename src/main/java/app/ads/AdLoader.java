/*
 * Loads one interstitial ad for an activity and shows it on request. loadAd starts the load with
 * an Owner callback; on success the Owner stores the ad and attaches an AdCallback. show records
 * the close listener first, so AdCallback can report the dismissal. Because AdCallback clears the
 * stored ad once it is shown, loadAd must run again before the next show.
 */
package app.ads;

import android.app.Activity;

import com.atsdev.happybirthdayframes.R;

import interstitial.FullScreenAd;
import app.ads.callback.AdLoadListener;

public final class AdLoader {
    public final Activity activity;
    public FullScreenAd interstitialAd;
    public AdCloseListener listener;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public AdLoader(Activity owner) {
        this.activity = owner;
    }

    public void loadAd() {
        String adUnitId = this.activity.getResources().getString(R.string.admob2);
        // An empty ad unit string skips loading, and isLoaded stays false.
        if (!adUnitId.equals("")) {
            FullScreenAd.load(this.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new Owner());
        }
    }

    /** Load callback; exposes this loader to {@link AdCallback}. */
    public final class Owner extends AdLoadListener {
        public final AdLoader loader = AdLoader.this;

        @Override
        public void onAdLoaded(Object obj) {
            FullScreenAd mInterstitialAdMob = (FullScreenAd) obj;
            AdLoader.this.interstitialAd = mInterstitialAdMob;
            mInterstitialAdMob.setCallback(new AdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            AdLoader.this.interstitialAd = null;
        }
    }

    public boolean isLoaded() {
        return this.interstitialAd != null;
    }

    public void show(AdCloseListener owner) {
        this.listener = owner;
        FullScreenAd ad = this.interstitialAd;
        if (ad != null) {
            ad.show(activity);
        }
    }
}
