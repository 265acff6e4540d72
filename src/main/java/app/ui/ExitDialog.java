/*
 * Exit dialog with an OK button and an ad area. When ads are on, it starts AdLoadTask, which later
 * calls showAd with a randomly picked promo item. It also loads a banner, and AdsBannerListener
 * flips vfAd to it once it succeeds. showAd fills the promo panel's icon, background and title
 * through Glide and wires the panel's button to ShareClickListener.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.util.PurchaseState;
import app.util.ViewUtils;
import app.gallery2.ActivityUtils;

import app.promo.PromoItem;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.nikartm.button.FitButton;
import com.silencedut.taskscheduler.TaskScheduler;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Exit confirmation that shows ads unless PurchaseState.adsRemoved is set.
 */
public final class ExitDialog extends Dialog {

  public static final int defaultValue = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_exit);

    ActivityUtils.setupDialog(this);

    FitButton btnOk = (FitButton) findViewById(R.id.btnOk);

    // The layout may lack btnOk or bannerView, and both lookups are null-checked before use.
    if (btnOk != null) {
      btnOk.setOnClickListener(new ActionClickListener(1, this));
    }

    if (PurchaseState.adsRemoved) {
      ViewFlipper vfAd = (ViewFlipper) findViewById(R.id.vfAd);

      // 8 is View.GONE, which hides the flipper and removes it from the layout.
      ViewUtils.setVisibility(vfAd, 8);
    } else {
      // AdLoadTask loads reward ads in the background and calls back into showAd from its
      // onSuccess.
      TaskScheduler.execute(new AdLoadTask(this));
      AdsBanner bannerAds = (AdsBanner) findViewById(R.id.bannerView);
      if (bannerAds != null) {
        bannerAds.setReadyListener(new AdsBannerListener(this));
        bannerAds.loadAd();
      }
    }
    setCanceledOnTouchOutside(true);

  }

  /**
   * Returns silently if adspanel1, adstitle1 or adsicon1 is missing. The panel is made visible (0
   * is View.VISIBLE) before the item is checked, so a null item leaves the panel shown with its
   * layout defaults.
   */
  public final void showAd(PromoItem relatedRewardItem) {
    LinearLayout adspanel1;
    adspanel1 = (LinearLayout) findViewById(R.id.adspanel1);

    if (adspanel1 == null) {

      return;
    }

    ImageView adsicon1 = (ImageView) findViewById(R.id.adsicon1);

    TextView adstitle = (TextView) findViewById(R.id.adstitle1);

    ImageView bgimgad1 = (ImageView) findViewById(R.id.bgimgad1);

    if (adstitle == null) {
      return;
    }

    if (adsicon1 == null) {
      return;
    }

    ViewUtils.setVisibility(adspanel1, 0);

    String imageUrl;

    if (relatedRewardItem != null) {
      RequestManager kp;

      // The application context ties the Glide request to the app rather than to this dialog's
      // activity.
      kp = Glide.with(activity.getApplicationContext());
      imageUrl = relatedRewardItem.imageUrl;

      RequestBuilder ag;
      ag = kp.load(imageUrl);

      Priority priority = Priority.LOW;

      RequestBuilder pk;
      pk = (RequestBuilder) ag.priority(priority);
      pk = (RequestBuilder) pk.placeholder(R.drawable.ico_gift);

      pk.transition(DrawableTransitionOptions.withCrossFade()).into(adsicon1);

      // The background view is optional. It loads the same imageUrl at the same low priority, with
      // its own placeholder.
      if (bgimgad1 != null) {
        RequestManager kpg = Glide.with(activity.getApplicationContext());

        String urlimg = relatedRewardItem.imageUrl;
        RequestBuilder un = (RequestBuilder) kpg.load(urlimg).priority(priority);

        un = (RequestBuilder) un.placeholder(R.drawable.bgads);
        un.transition(DrawableTransitionOptions.withCrossFade()).into(bgimgad1);

      }

      String title = relatedRewardItem.title;
      adstitle.setText(title);

      FitButton bannerBtn = (FitButton) findViewById(R.id.bannerBtn);

      if (bannerBtn != null) {
        // Tapping the panel's button hands this item to ShareClickListener.
        bannerBtn.setOnClickListener(new ShareClickListener(this, relatedRewardItem));
      }
    }

  }

  public final Activity activity;

  public ExitDialog(Activity activity) {

    super(activity, R.style.DialogTheme);

    this.activity = activity;
  }

}
