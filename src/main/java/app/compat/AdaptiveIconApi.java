/*
 * Wraps a bitmap as an adaptive-bitmap Icon through the platform Icon factory.
 */
package app.compat;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class AdaptiveIconApi {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
