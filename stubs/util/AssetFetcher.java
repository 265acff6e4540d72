// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package util;

import android.content.Context;

public class AssetFetcher {
    public AssetFetcher(Context context) {
    }

    public AssetResponse fetch(AssetRequest request) {
        return null;
    }
}
