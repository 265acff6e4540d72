package app.ui;

import ads.RewardAd;
import ads.RewardAds;
import app.promo.PromoItem;

import com.silencedut.taskscheduler.Task;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads reward ads off the UI thread, then hands the result back to the exit dialog to show one
 * item.
 */
public final class AdLoadTask extends Task {

  @Override
  public String doInBackground() {
    // Only the static RewardAds.instance is read afterwards, so this instance is not kept.
    RewardAds rewardAds;
    rewardAds = new RewardAds();
    rewardAds.load(dialog.activity);

    // The returned string arrives as the argument of onSuccess and is not otherwise used.
    return "background task";
  }

  @Override
  public void onFail() {
  }

  // Shows one of the loaded items, picked at random.
  @Override
  public void onSuccess(Object obj) {
    String string = (String) obj;

    ExitDialog exitDialog = this.dialog;
    RewardAd rewardAd = RewardAds.instance;
    if (rewardAd != null) {
      ArrayList arrayList = rewardAd.getItems(exitDialog.activity);
      if (arrayList != null) {
        // An empty list shows nothing; the item is shown only when more than one is present.
        if (arrayList.size() > 0) {
          // This shuffles the list in place, so index 0 is a random pick.
          Collections.shuffle(arrayList);
          try {
            if (arrayList.size() > 1) {
              exitDialog.showAd((PromoItem) arrayList.get(0));
            }
          } catch (IndexOutOfBoundsException e) {

          }
        }
      }
    } else {
      exitDialog.getClass();
    }
  }

  public final ExitDialog dialog;

  public AdLoadTask(ExitDialog holder) {
    this.dialog = holder;
  }

}
