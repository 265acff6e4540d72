/*
 * Reacts to banner ad load results on a result screen. On success it reveals the banner panel and
 * hides the text view. On failure it shows a failure message and hides the recommendation label.
 * One second later it hands the text view and banner to BannerHideTask on the UI thread.
 */
package app.frame;

import app.util.ViewUtils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.main.ResuitData_Activty;

import java.util.Timer;
import java.util.TimerTask;

// Used for banner ad failure/success
public final class BannerAdListener implements AdsBanner.ReadyListener {

    public final ResuitData_Activty resultActivity;
    public final Activity activity;
    public final TextView textView;
    public final AdsBanner banner;

    public BannerAdListener(
            final ResuitData_Activty resultActivity,
            final Activity activity,
            final TextView textView,
            final AdsBanner banner
    ) {
        this.resultActivity = resultActivity;
        this.activity = activity;
        this.textView = textView;
        this.banner = banner;
    }

    @Override
    public final void onAdLoaded() {
        // Shows the banner panel and hides the placeholder text.
        ViewUtils.setVisibility(this.activity, R.id.bannerPanel, View.VISIBLE);
        ViewUtils.setVisibility(this.textView, View.GONE);
    }

    @Override
    public final void onAdFailed() {
        this.textView.setText("Fail to load Ads");
        ViewUtils.setVisibility((TextView) activity.findViewById(R.id.tvwRecomandforyou), View.GONE);
        // Timer(false) runs its task on its own non-daemon background thread, so the task touches
        // no views itself; each failure starts a new Timer.
        new Timer(false).schedule(new TimerTask() {
            @Override
            public final void run() {
                // runOnUiThread moves the hide work back to the UI thread, where view changes must
                // happen.
                BannerAdListener.this.activity.runOnUiThread(new BannerHideTask(BannerAdListener.this, BannerAdListener.this.textView, BannerAdListener.this.banner));
            }
        }, 1000L);
    }

    @Override
    public final void onAdShown() {
        // No-op
    }

}
