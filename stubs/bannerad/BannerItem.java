// Stand-in for the app maker's promo/house-ad service: one banner promo and where its click leads.
package bannerad;

public final class BannerItem {
    public String clickUrl;
    public String clickTarget;
}
