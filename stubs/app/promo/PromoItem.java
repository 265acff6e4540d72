// Stand-in for the app maker's promo/house-ad service: one promo item.
package app.promo;

public final class PromoItem {
    public String name;
    public String text;
    public String title;
    public String imageUrl;
    public String url;
    public String packageName;
    public String storeUrl;
}
