/*
 * Acts as the ad SDK's initialization listener. When PurchaseState.adsRemoved is set, it hides the
 * banner panel. Otherwise it shows a loading message, attaches a BannerReadyListener and starts
 * the banner load.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import adinit.InitListener;

import app.frame.ActivityCallbacks;
import app.util.PurchaseState;
import app.util.ViewUtils;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.main.BannerReadyListener;
import com.main.MainActivity;

// Shows the banner panel once ad initialization has completed
public final class BannerInitializer implements InitListener {

    public final ScreenSizes.InitCallback host;

    public BannerInitializer(ActivityCallbacks host) {
        this.host = host;
    }

    @Override
    public void onInitialized() {
        if (host == null) return;
        // The cast requires the host's activity to be a MainActivity; any other activity throws
        // ClassCastException.
        MainActivity activity = (MainActivity) ((ActivityCallbacks) host).activity;
        if (PurchaseState.adsRemoved) {
            ViewUtils.setVisibility(activity, R.id.bannerPanel, View.GONE);
        } else {
            AdsBanner bannerView = activity.findViewById(R.id.bannerView);
            TextView  tvw        = activity.findViewById(R.id.tvwRecomandforyou);
            // Without the banner view nothing loads, while the label is optional and is only
            // updated when present.
            if (bannerView != null) {
                if (tvw != null) tvw.setText(R.string.AdvertisementsLoading);
                bannerView.setReadyListener(new BannerReadyListener(activity, tvw, activity));
                bannerView.loadAd();
            }
        }
    }
}
