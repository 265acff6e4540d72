// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names): its logger
// and response-bundle helpers.
package g5;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    public static final int a = 0;

    /** Info. */
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    /** Warning. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning with the cause. */
    public static void g(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Response code of a store answer. */
    public static int a(Bundle bundle, String tag) {
        // A missing code gives 6; the library instead assumes 0.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    /** Debug message of a store answer. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
