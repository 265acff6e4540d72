// Stand-in for the Google Mobile Ads SDK config keys: the flags the app reads and the load that
// app/ads/ScreenSizes runs at start; every flag keeps its fixed value.
package app.util;

import android.content.Context;

public class AdConfigKeys {
    public static final Flag TAG_PATTERN = new Flag("");
    public static final Flag CASE_INSENSITIVE_REGEX = new Flag(false);
    public static final Flag readConfigDirectly = new Flag(false);
    public static final Flag appOpenCount = new Flag(0);
    public static final Flag specialUsersOnly = new Flag(false);
    public static final Flag INIT_ON_BG = new Flag(false);
    public static final Flag initEventsEnabled = new Flag(false);
    public static final Flag initEventsSuppressed = new Flag(false);

    public static void load(Context context) {
    }
}
