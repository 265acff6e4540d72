/*
 * One-second countdown for the reward dialog reached through RewardCountdownListener, acting like
 * the timer built in RewardAdDialog.show. Each tick prints the remaining minutes and seconds on
 * the action button. On finish it re-enables the button, stores -1 as the cooldown, then offers
 * the ad or starts a new load. It also clears the dialog's countdown so a later show can start
 * another.
 */
package app.ui;

import android.os.CountDownTimer;

import com.atsdev.happybirthdayframes.R;

import java.util.concurrent.TimeUnit;

import app.task.MessageBuilder;

public final class RewardCountdownTimer extends CountDownTimer {
   public final RewardCountdownListener owner;

   public void onFinish() {
      this.owner.dialog.actionButton.setEnabled(true);
      this.owner.dialog.prefs.setCountdownReward(-1L);
      if (this.owner.dialog.rewardedAd != null) {
         this.owner.dialog.actionButton.setText("Show Video Ad");
      } else {
         this.owner.dialog.actionButton.setText(R.string.Loading);
         this.owner.dialog.loadAd();
      }

      this.owner.dialog.countdown = null;
   }

   public void onTick(long millisUntilFinished) {
      this.owner.dialog.actionButton.setText(MessageBuilder.newBuilder("").append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))).toString());
   }

   public RewardCountdownTimer(RewardCountdownListener owner, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.owner = owner;
   }
}
