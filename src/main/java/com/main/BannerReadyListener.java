/*
 * AdsBanner calls these methods once it knows the outcome of a load. A failure changes the label
 * at once, then posts HideBannerTask to the main looper, which runs it one second later on the UI
 * thread. The task looks up the banner again when it runs instead of holding the view.
 */
package com.main;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.util.ViewUtils;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;

/**
 * The main screen's banner: a loaded ad shows the banner panel and hides the "loading" label; a
 * failed one says so, and a second later the banner gives way to the house promo.
 */
public final class BannerReadyListener implements AdsBanner.ReadyListener {
    /**
     * owner is used only to check whether it is finishing; activity is used for the view lookups.
     */
    public final MainActivity owner;
    public final TextView textView;
    public final MainActivity activity;

    public BannerReadyListener(MainActivity owner, TextView textView, MainActivity activity) {
        this.owner = owner;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        ViewUtils.setVisibility(activity, R.id.bannerPanel, View.VISIBLE);
        // The helper ignores a null textView, so a screen without the label still works.
        ViewUtils.setVisibility(textView, View.GONE);
    }

    @Override
    public final void onAdFailed() {
        if (textView != null) {
            textView.setText("Fail to load Ads");
        }
        ViewUtils.setVisibility(activity, R.id.tvwRecomandforyou, View.GONE);
        // A Handler on the main looper lets the task touch views even if the failure is reported
        // on another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new HideBannerTask(this), 1000L);
    }

    @Override
    public final void onAdShown() {
    }

    static final class HideBannerTask implements Runnable {
        final BannerReadyListener listener;

        HideBannerTask(BannerReadyListener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            // Nothing is done once the activity is finishing, since its views are going away.
            if (!listener.owner.isFinishing()) {
                AdsBanner banner = listener.activity.findViewById(R.id.bannerView);
                ViewUtils.setVisibility(listener.textView, View.GONE);
                if (banner != null) {
                    // The banner is hidden before showNativeAd is called.
                    banner.setVisibility(View.GONE);
                    banner.showNativeAd();
                }
            }
        }
    }
}
