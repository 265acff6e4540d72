/*
 * Reads the stable top inset, in pixels, from WindowInsets.
 */
package app.compat;

import android.view.WindowInsets;

public final class StableInsetTopApi {
    public static int getStableInsetTop(WindowInsets insets) {
        return insets.getStableInsetTop();
    }
}
