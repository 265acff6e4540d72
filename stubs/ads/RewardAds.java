// Stand-in for the app maker's promo/house-ad service (remote promo lists): it loads nothing, so
// `instance` stays null and every caller shows no promo. Rating the app still opens the store page.
package ads;

import android.app.Activity;

import app.promo.PromoLauncher;

public final class RewardAds {
    /** The loaded promo data; the stand-in never loads any. */
    public static RewardAd instance;

    public static RewardAd load(Activity activity) {
        return instance;
    }

    public static void rateApp(Activity activity) {
        new PromoLauncher(activity).open(null, activity.getPackageName());
    }
}
