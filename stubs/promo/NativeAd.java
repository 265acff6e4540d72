// Stand-in for the app maker's promo/house-ad service: one house ad shown in a banner.
package promo;

public final class NativeAd {
    public String title;
    public String icon;
    public String packageName;
    public String url;
}
