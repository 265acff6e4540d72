// Stand-in for the Google Play services check the banner makes before it builds its ad view. The
// stand-in ad SDK is always there (it reports "no fill"), so ads are available.
package gms;

import android.content.Context;

public final class AdsAvailability {

    public static boolean isAvailable(Context context) {
        return true;
    }
}
