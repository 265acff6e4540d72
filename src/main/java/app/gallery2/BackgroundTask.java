/*
 * Calls RewardAds.load with the activity inside doInBackground, then re-enables the root view
 * whether the task succeeds or fails. On success it also opens a FocusNameDialog when
 * RewardAds.instance holds a payload.
 */
package app.gallery2;

import android.app.Activity;
import android.view.View;

import ads.RewardAds;
import app.ui.FocusNameDialog;

import com.silencedut.taskscheduler.Task;

/**
 * Loads the promo data off the UI path, then re-enables the root view when done.
 */
public final class BackgroundTask extends Task {

    public final Activity activity;
    public final View rootView;

    public BackgroundTask(Activity activity, View rootView){
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final String doInBackground() {
        new RewardAds();
        RewardAds.load(activity);

        return "background task";
    }

    @Override
    public final void onFail() {
        rootView.setEnabled(true);
    }

    @Override
    public final void onSuccess(Object obj) {
        rootView.setEnabled(true);

        // The dialog needs a payload, so a null instance or a null payload skips it and leaves
        // only the view re-enabled.
        if( RewardAds.instance != null && RewardAds.instance.getPayload() != null ) {
            new FocusNameDialog(activity, RewardAds.instance.getPayload()).show();
        }
    }
}
