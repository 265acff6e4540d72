package app.gallery2;

import android.app.Activity;
import android.view.View;

import app.reward.RewardAds;
import app.ui.FocusNameDialog;

import com.silencedut.taskscheduler.b_2;

/**
 * Shows a reward ad off the UI path, then re-enables the root view when done.
 */
public final class BackgroundTask extends b_2 {

    public final Activity activity;
    public final View rootView;

    public BackgroundTask(Activity activity, View rootView){
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final String a() {
        new RewardAds();
        RewardAds.showAd(activity);

        return "background task";
    }

    @Override
    public final void b() {
        rootView.setEnabled(true);
    }

    /**
     * The name dialog opens only if the ad holder has data by the time the task completes.
     */
    @Override
    public final void c(Object obj) {
        rootView.setEnabled(true);

        if( RewardAds.rewardAd != null && RewardAds.rewardAd.getData() != null ) {
            new FocusNameDialog(activity, RewardAds.rewardAd.getData()).show();
        }
    }
}
