/*
 * Opens the promotion for one banner item when its view is clicked, passing the item's click
 * target and URL to a PromoLauncher built on the banner's context.
 */
package app.ads;

import android.view.View;

import bannerad.BannerItem;
import app.promo.PromoLauncher;

import com.ads.AdsBanner;

public final class BannerClickListener implements View.OnClickListener {
    public final AdsBanner bannerView;
    public final BannerItem bannerItem;

    public BannerClickListener(AdsBanner bannerView, BannerItem bannerItem) {
        this.bannerView = bannerView;
        this.bannerItem = bannerItem;
    }

    @Override
    public void onClick(View v) {
        AdsBanner adsBanner = this.bannerView;
        BannerItem bannerItem = this.bannerItem;
        new PromoLauncher(adsBanner.context).open(bannerItem.clickTarget, bannerItem.clickUrl);
    }
}
