// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package util;

public class AssetInterceptor {
    public AssetResponse intercept(AssetRequest request) {
        return null;
    }
}
