/*
 * Reads the stable left inset, in pixels, from WindowInsets.
 */
package app.compat;

import android.view.WindowInsets;

public final class StableInsetLeftApi {
    public static int getStableInsetLeft(WindowInsets insets) {
        return insets.getStableInsetLeft();
    }
}
