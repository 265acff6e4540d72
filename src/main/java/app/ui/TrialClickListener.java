/*
 * Trial button handler in RewardDialog. With a positive count it stores one fewer trial in default
 * SharedPreferences, grants the reward through the dialog's listener and closes the dialog. At
 * zero or below the click does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.gallery2.ActivityUtils;
import app.ads2.Tasks;

public final class TrialClickListener implements View.OnClickListener {
    public final RewardDialog view;
    public final int trialCount;
    public final String trialKey;

    public TrialClickListener(RewardDialog dialog, int t, String tid) {
        this.view = dialog;
        this.trialCount = t;
        this.trialKey = tid;
    }

    @Override
    public void onClick(View v) {
        RewardDialog dialog = this.view;
        int t = this.trialCount;
        String id = this.trialKey;

        if (t > 0) {
            Context ctx = dialog.getContext();
            // Key is built by Tasks.join from "Trial" and the trial id, so each id has its own
            // count.
            String key = Tasks.join("Trial", id);
            int newVal = t - 1;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, newVal);
            // commit() writes synchronously, so the decrement is saved before the reward is
            // granted. Example: 3 stores 2.
            editor.commit();
            dialog.listener.onReward();
            ActivityUtils.dismissDialog(dialog);
        } else {
            dialog.getClass();
        }
    }
}
