/*
 * Moves an ExitDialog's ad flipper to its second child once the banner loads; the failed and shown
 * events are ignored.
 */
package app.ui;

import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;

public final class AdsBannerListener implements AdsBanner.ReadyListener {

  @Override
  public void onAdFailed() {

  }

  @Override
  public void onAdLoaded() {

    ViewFlipper vfAd = (ViewFlipper) dialog.findViewById(R.id.vfAd);
    // Index 1 is the banner child; until a load succeeds the flipper stays on child 0.
    vfAd.setDisplayedChild(1);
  }

  @Override
  public void onAdShown() {

  }

  public final ExitDialog dialog;

  public AdsBannerListener(ExitDialog holder) {
    this.dialog = holder;
  }

}
