// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package util;

public class AssetRequest {
    public int type;
    public String url;
}
