// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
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
