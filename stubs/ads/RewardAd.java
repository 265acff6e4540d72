// Stand-in for the app maker's promo/house-ad service: one loaded set of promo data (never loaded
// here).
package ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;

import app.promo.PromoItem;
import promo.NativeAd;

public final class RewardAd {
    public final ArrayList<PromoItem> items = new ArrayList<>();
    public final ArrayList<StoreApp> apps = new ArrayList<>();
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public PromoItem payload;

    public PromoItem find(String name) {
        for (PromoItem item : items) {
            if (name.equals(item.name)) {
                return item;
            }
        }
        return null;
    }

    public ArrayList<PromoItem> getItems(Activity activity) {
        return new ArrayList<>(items);
    }

    public ArrayList<StoreApp> getApps(Context context) {
        return new ArrayList<>(apps);
    }

    public ArrayList<NativeAd> getNativeAds(Context context) {
        return new ArrayList<>(nativeAds);
    }

    public PromoItem getPayload() {
        return payload;
    }

    /** Higher level first. */
    public static final class AppComparator implements Comparator<StoreApp> {
        @Override
        public int compare(StoreApp a, StoreApp b) {
            return Integer.compare(b.level, a.level);
        }
    }
}
