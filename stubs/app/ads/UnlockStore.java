// Stand-in for the app maker's promo/house-ad service: whether it has unlocked a promoted companion
// app. The stand-in never unlocks anything.
package app.ads;

import android.app.Activity;

public final class UnlockStore {

    public static boolean isUnlocked(Activity activity, String packageName) {
        return false;
    }
}
