// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package util;

import app.util.Flag;

public class AssetPatterns {
    public static final Flag assetPattern = new Flag("");
}
