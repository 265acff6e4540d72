// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package services;

import android.content.Context;

public class PlayServices {
    public static final PlayServices checker = new PlayServices();

    public int getAvailability(Context context, int minVersion) {
        return 1;
    }
}
