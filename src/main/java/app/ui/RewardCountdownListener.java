/*
 * When a rewarded ad pays out, it shows an unlocked message, hides the dialog's action button and
 * stores a deadline of now plus a saved duration. It also starts a RewardCountdownTimer for the
 * time left unless one already exists, then notifies the dialog's callback.
 */
package app.ui;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import ads.RewardCallback;

import com.atsdev.happybirthdayframes.R;

import java.util.Date;

public final class RewardCountdownListener implements RewardCallback {
    public final RewardAdDialog dialog;
    
    public RewardCountdownListener(RewardAdDialog dialog) {
        this.dialog = dialog;
    }    

    @Override
    public final void onReward() {
        ((TextView) this.dialog.findViewById(R.id.tvwMess)).setText(this.dialog.getContext().getString(R.string.Thefeatureisunlocked) + " " + this.dialog.activity.getString(R.string.Thankyou));
        this.dialog.actionButton.setVisibility(View.GONE);
        this.dialog.calendar.setTime(new Date());
        // The duration starts at 30000 ms and grows by 10000 with each reward until it reaches
        // 60000, where it stays. The deadline uses the value read before this step-up.
        int reward_Count = this.dialog.prefs.getInt2("timeCountRewand", 30000);
        long j2 = this.dialog.calendar.getTimeInMillis() + reward_Count;
        if (reward_Count == 30000) {
            this.dialog.prefs.putInt("timeCountRewand", 40000);
        } else if (reward_Count == 40000) {
            this.dialog.prefs.putInt("timeCountRewand", 50000);
        } else if (reward_Count == 50000) {
            this.dialog.prefs.putInt("timeCountRewand", 60000);
        }
        this.dialog.prefs.setCountdownReward(j2);
        // The deadline is read back from the default shared preferences, with -1 when the key is
        // absent. If no time is left, the stored deadline is reset to -1.
        long j3 = PreferenceManager.getDefaultSharedPreferences(this.dialog.prefs.context).getLong("CountdownRewand", -1L);
        if (j3 - this.dialog.calendar.getTimeInMillis() > 0) {
            if (this.dialog.countdown == null)  {
                this.dialog.countdown = new RewardCountdownTimer(this, j3 - this.dialog.calendar.getTimeInMillis());
                this.dialog.countdown.start();
            }
        } else {
            this.dialog.prefs.setCountdownReward(-1L);
        }
        if (this.dialog.callback != null)  {
            this.dialog.callback.onAdShown();
        }
    }
}
