// Stand-in for the app maker's promo/house-ad service: one app of the "more apps" list.
package ads;

public final class StoreApp {
    public String title;
    public String packageName;
    public String iconUrl;
    public String url;
    public int level;
}
