package app.frame;

import android.view.View;
import android.widget.TextView;

import app.util.ViewUtils;

import com.ads.AdsBanner;

/** Unless the activity is finishing, hides the placeholder and the banner and shows the native ad. */
public final class BannerHideTask implements Runnable {
    public final BannerAdListener task;
    public final TextView placeholder;
    public final AdsBanner adBanner;

    public BannerHideTask(BannerAdListener task, TextView placeholder, AdsBanner adBanner) {
        this.task = task;
        this.placeholder = placeholder;
        this.adBanner = adBanner;
    }

    @Override
    public final void run() {
        // Skips the view changes once the activity is finishing, because the task may run after
        // the user leaves.
        if (!task.activity.isFinishing()) {
            ViewUtils.setVisibility(placeholder, View.GONE);
            ViewUtils.setVisibility(adBanner, View.GONE);
            // The banner is hidden first, then its native ad is shown.
            adBanner.showNativeAd();
        }
    }
}
