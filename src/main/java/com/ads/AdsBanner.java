/*
 * Banner container that reads its layout choice, ad unit and colours from XML attributes. When ads
 * are available and have not been removed by purchase, it builds a g_2 view sized for the chosen
 * layout type. While that view loads, showNativeAd can fill the frame with a promo row (icon,
 * title, rating line and install button) picked at random from RewardAds. When the success
 * callback fires, the frame is cleared and the loaded view takes the promo row's place.
 * contentShown tracks whether the promo row is on screen, readyListener receives the load, failure
 * and promo-shown events, and loadAd has an effect only after the constructor has run setupAdView.
 */
package com.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;

import app.ads2.Tasks;
import gms.AdsAvailability;
import promo.NativeAd;
import ads.RewardAds;
import ui.InstallClickListener;
import app.ads.ScreenSizes;
import app.util.PurchaseState;
import app.util.CompatHelper;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Random;

import app.ads.AdRequest;
import app.ads.LoadAdError;

import s3.c_2;
import s3.f_2;
import s3.g_2;

public class AdsBanner extends FrameLayout{

    /**
     * Null until setupAdView runs, and stays null when ads are unavailable or removed, which turns
     * loadAd into a no-op.
     */
    public g_2 adView;
    /**
     * Read from attribute index 4; setupAdView may replace it at random with layoutTypeAlt or
     * layoutTypeFallback, and the final value drives the ad size, the background and the promo
     * icon margins.
     */
    public int layoutType = 1;
    /**
     * Zero means no alternative; setupAdView combines this with layoutTypeFallback to make the
     * random choice.
     */
    public int layoutTypeAlt = 0;
    public int layoutTypeFallback = 0;

    public int adUnitResId = R.string.admod1;
    /**
     * True while the promo row built by showNativeAd is in the frame; it stops the row being built
     * twice and is reset when the loaded ad replaces it.
     */
    public boolean contentShown = false;
    public boolean nativeEnabled = true;
    /**
     * Applied as the frame background only when the promo row is built.
     */
    public int backgroundColor = -1;
    public int textColor = -12303292;
    public ReadyListener readyListener;
    public final Context context;

    public AdsBanner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Attributes are read by index into CompatHelper.appAttrs: 0 is the ad unit string, 1 the
        // background, 2 the text colour, 3 the promo flag and 4 to 6 the three layout types; each
        // default matches its field initialiser.
        try {
            TypedArray attributes =
                    context.obtainStyledAttributes(attrs, CompatHelper.appAttrs);

            layoutType =
                    attributes.getInteger(4, 1);
            layoutTypeAlt =
                    attributes.getInteger(5, 0);
            layoutTypeFallback =
                    attributes.getInteger(6, 0);
            adUnitResId =
                    attributes.getResourceId(0, R.string.admod1);
            nativeEnabled =
                    attributes.getBoolean(3, true);
            backgroundColor =
                    attributes.getColor(1, -1);
            textColor =
                    attributes.getColor(2, -12303292);
            attributes.recycle();

            // When ads are unavailable or removed by purchase, no ad view or promo row is built
            // and the banner stays an empty frame.
            if (AdsAvailability.isAvailable(context) && !PurchaseState.adsRemoved) {
                setupAdView();
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    // anchored adaptive banner size for the current screen
    private f_2 getAdSize(){
        // Width in dp, from the pixel width and density held by ScreenSizes.
        int adWidth = (int) (ScreenSizes.screenWidth / ScreenSizes.density);
        Context context = getContext();
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Height in dp comes from the application context's display metrics; if any link in that
        // chain is null, the -1 sentinel selects the fixed size f_2.p instead.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        f_2 adSize;
        if (screenHeight == -1) {
            adSize = f_2.p;
        } else {
            // Height is capped at 15% of the screen height or 90 dp, whichever is smaller, and the
            // result is never below 50 dp, so the floor wins when the cap is lower. For a 360 dp
            // width on a 640 dp screen, the cap is min(90, 96) = 90 and the height is round(360 /
            // 320 * 50) = 56, giving 360 x 56. On a 300 dp tall screen the cap of 45 is overridden
            // by the floor, giving 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Tiers scale the 728:90, 468:60 and 320:50 ratios to the width, with fixed heights of
            // 81 and 68 between them; a width of 700 gives round(700 / 728 * 90) = 87.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            adSize = new f_2(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // Flag d is set on whichever size is returned, including the shared constant f_2.p.
        adSize.d = true;
        return adSize;
    }

    @SuppressLint("VisibleForTests")
    public final void setupAdView(){
        // With only an alternative, the choice is 50/50 between layoutType and layoutTypeAlt. With
        // both set, alt, fallback and the original type each have a one-in-three chance (value 2
        // keeps the original). A fallback without an alternative is ignored.
        if (layoutTypeAlt != 0 && layoutTypeFallback == 0){
            int equalRandom = new Random().nextInt( 2 );
            if (equalRandom == 0){
                layoutType = layoutTypeAlt;
            }
        }
        if (layoutTypeAlt != 0 && layoutTypeFallback != 0){
            int equalRandom = new Random().nextInt( 3 );
            switch (equalRandom){
                case 0: layoutType = layoutTypeAlt; break;
                case 1: layoutType = layoutTypeFallback; break;
            }
        }
        // Types 1 and 4 and any unlisted value keep f_2.i; types 1 to 4 also darken the
        // background, and type 9 computes the adaptive size from getAdSize.
        f_2 adSize = f_2.i;
        // pick the ad size for the layout type
        switch (layoutType) {
            case 2:
                setBackgroundColor(Color.parseColor("#222222"));
                adSize = f_2.j;
                break;
            case 3:
                setBackgroundColor(Color.parseColor("#222222"));
                adSize = f_2.l;
                break;
            case 4:
                setBackgroundColor(Color.parseColor("#222222"));
                break;
            case 5:
                adSize = f_2.m;
                break;
            case 6:
                adSize = f_2.o;
                break;
            case 7:
                adSize = f_2.k;
                break;
            case 8:
                adSize = f_2.n;
                break;
            case 9:
                adSize = getAdSize();
                break;
            case 1:
                setBackgroundColor(Color.parseColor("#222222"));
                break;
        }

        // The promo row is added now so the frame shows content while the ad loads; the success
        // callback removes it.
        if (nativeEnabled){
            showNativeAd();
        }
        // create ad
        adView = new g_2(context);
        // The ad unit id comes from the string resource chosen by attribute index 0.
        adView.setAdUnitId(getResources().getString(adUnitResId));
        adView.setAdSize(adSize);

        // layout params for the ad view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The margin is 8 dp, or 12 dp on large screens and 15 dp on xlarge. It is applied only to
        // top and bottom, and only when ScreenSizes.aspectRatio is above 1.66.
        int margin = Tasks.dpToPx(context, 8.0F);
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                margin = Tasks.dpToPx(context, 12.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                margin = Tasks.dpToPx(context, 15.0F);
                break;
        }
        layoutParams.gravity = Gravity.CENTER;
        if (ScreenSizes.aspectRatio > 1.66 ){
            layoutParams.setMargins(0,margin,0,margin);
        }

        adView.setLayoutParams(layoutParams);
        // The ad view starts hidden and is not yet a child of the frame; the success callback e
        // attaches it.
        ViewUtils.setVisibility(adView, View.GONE);
        adView.setAdListener(new c_2(){
            @Override
            public void b() {

            }

            @Override
            public void c(LoadAdError error) {
                if (readyListener != null){
                    readyListener.onAdFailed();
                }
            }

            @Override
            public void e() {
                // Clearing every child drops the promo row, and also detaches adView if an earlier
                // success already added it, so the addView below never meets a view that already
                // has a parent.
                removeAllViews();
                // Types 5, 6 and 9 keep their current background, which is backgroundColor if a
                // promo row was built.
                if (layoutType == 1 ||
                        layoutType == 2 ||
                        layoutType == 3 ||
                        layoutType == 4 ||
                        layoutType == 7 ||
                        layoutType == 8
                ){
                    setBackgroundColor(Color.parseColor("#222222"));
                }
                // Reset so that a later showNativeAd call would build the promo row again, on top
                // of the ad.
                contentShown = false;

                addView(adView);
                ViewUtils.setVisibility(adView, View.VISIBLE);

                if (readyListener != null){
                    readyListener.onAdLoaded();
                }
            }

            @Override
            public void f() {
            }
        });
    }

    public void setReadyListener(final ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @SuppressLint("VisibleForTests")
    public final void loadAd(){
        if (adView != null) {
            adView.b(new AdRequest(new AdRequest.Builder()));
        }
    }

    public g_2 getmAdView() {
        return adView;
    }

    /**
     * Events fire from this class: onAdLoaded after the ad view is attached, onAdFailed on a load
     * error, and onAdShown after the promo row is added.
     */
    public interface ReadyListener {
        void onAdLoaded();

        void onAdFailed();

        void onAdShown();
    }

    /**
     * Builds the promo row at most once while contentShown is true. It returns without adding
     * views when RewardAds has no instance or the promo list is null or empty; in the list case
     * the background has already been changed.
     */
    public final void showNativeAd(){
        if (!contentShown) {
            if (RewardAds.instance == null) return;
            setBackgroundColor(backgroundColor);

            // Sizes follow the screen size class. Large uses a 70 dp icon, 12 dp vertical margin
            // and 18 sp title, and xlarge uses 90 dp, 15 dp and 23 sp. Every other class keeps the
            // 50 dp, 8 dp and 14 sp defaults.
            int sizeIcon = Tasks.dpToPx(context, 50.0F);
            int marginLeftIcon = Tasks.dpToPx(context, 15.0F);
            int marginVertical = Tasks.dpToPx(context, 8.0F);
            int textSize = 14;
            int screenSize = getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK;

            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    marginVertical = Tasks.dpToPx(context, 12.0F);
                    sizeIcon = Tasks.dpToPx(context, 70.0F);
                    textSize = 18;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    marginVertical = Tasks.dpToPx(context, 15.0F);
                    sizeIcon = Tasks.dpToPx(context, 90.0F);
                    textSize = 23;
                    break;
            }

            ArrayList<NativeAd> nativeAds =
                    RewardAds.instance.getNativeAds(context);
            if (nativeAds == null) return;
            if (nativeAds.size() == 0) return;
            // One promo is picked uniformly from the list each time the row is built.
            NativeAd nativeAd =
                    nativeAds.get(new Random().nextInt(nativeAds.size()));

            ImageView imvIcon = new ImageView(context);
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(
                    sizeIcon,
                    sizeIcon);
            lp1.setMargins(marginLeftIcon, marginVertical, 0, marginVertical);
            // Tall screens (aspect above 1.66) keep vertical margins around the icon, while others
            // get only the left margin; type 7 then overrides both with three times the vertical
            // margin.
            if (ScreenSizes.aspectRatio > 1.66){
                lp1.setMargins(marginLeftIcon, marginVertical, 0, marginVertical);
            }
            else{
                lp1.setMargins(marginLeftIcon, 0, 0, 0);
            }

            if (layoutType == 7){
                lp1.setMargins(marginLeftIcon, marginVertical*3, 0, marginVertical*3);
            }

            imvIcon.setLayoutParams(lp1);
            Glide
                    .with(context.getApplicationContext())
                    .load(nativeAd.icon)
                    .placeholder(R.drawable.loading_rectange)
                    .into(imvIcon);

            /// setup container
            LinearLayout containerText = new LinearLayout(context);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL);
            // The text column sits right of the icon and stops short of the install button. With a
            // 50 dp icon and 15 dp margin, the left margin is 15 * 2 + 50 = 80 dp and the right is
            // 15 + 100 = 115 dp, which clears the 100 dp wide button.
            lp2.setMargins(marginLeftIcon * 2 + sizeIcon, 0, marginLeftIcon + (sizeIcon * 2), 0);
            containerText.setOrientation(LinearLayout.VERTICAL);
            containerText.setLayoutParams(lp2);

            /// title text
            TextView txtTitle = new TextView(context);
            FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL);
            txtTitle.setText(nativeAd.title);
            txtTitle.setLayoutParams(lp3);
            // Sizes are in sp; the rating line is 5 smaller than the title and the button 1
            // smaller.
            txtTitle.setTextSize(textSize);
            txtTitle.setSingleLine(true);

            /// rating text
            TextView txtRating = new TextView(context);
            // The same fixed line is shown for every promo.
            txtRating.setText("★★★★★ | Best Choice | FREE");
            txtRating.setLayoutParams(lp3);
            txtRating.setTextSize(textSize-5);
            txtRating.setSingleLine(true);

            /// button install
            TextView btnInstall = new TextView(context);
            FrameLayout.LayoutParams lp4 = new FrameLayout.LayoutParams(
                    sizeIcon * 2,
                    sizeIcon,
                    Gravity.END | Gravity.CENTER_VERTICAL);
            btnInstall.setGravity(Gravity.CENTER);
            btnInstall.setText(R.string.Install);
            // The button background is one of three drawables chosen at random, independent of
            // which promo was picked.
            int random = new Random().nextInt(3);
            switch (random) {
                case 0:
                    btnInstall.setBackgroundResource(R.drawable.dls1);
                    break;
                case 1:
                    btnInstall.setBackgroundResource(R.drawable.dls2);
                    break;
                case 2:
                    btnInstall.setBackgroundResource(R.drawable.dls3);
                    break;
            }
            btnInstall.setLayoutParams(lp4);
            btnInstall.setTextSize(textSize - 1);

            btnInstall.setOnClickListener(
                    new InstallClickListener(this, nativeAd));

            containerText.addView(txtTitle);
            containerText.addView(txtRating);

            addView(imvIcon);
            addView(containerText);
            addView(btnInstall);
            txtTitle.setTextColor(textColor);
            txtRating.setTextColor(textColor);
            btnInstall.setTextColor(0xFFFFFFFF);

            // onAdShown fires only when the row was actually built, never on the early returns.
            if (readyListener != null){
                readyListener.onAdShown();
            }

            contentShown = true;
        }

    }
}
