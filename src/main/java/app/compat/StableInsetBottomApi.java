/*
 * Reads the stable bottom inset, in pixels, from WindowInsets.
 */
package app.compat;

import android.view.WindowInsets;

public final class StableInsetBottomApi {
    public static int getStableInsetBottom(WindowInsets insets) {
        return insets.getStableInsetBottom();
    }
}
