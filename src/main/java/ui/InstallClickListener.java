package ui;

import android.view.View;

import app.promo.PromoLauncher;

import com.ads.AdsBanner;

import promo.NativeAd;

/**
 * Install button of a banner's house ad: opens the advertised app or its store page.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final AdsBanner banner;
    public final NativeAd nativeAd;

    public InstallClickListener(AdsBanner banner, NativeAd nativeAd) {
        this.banner = banner;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {
        // Both the package name and the store URL are passed; PromoLauncher decides which of the
        // two opens.
        new PromoLauncher(banner.context).open(nativeAd.packageName, nativeAd.url);
    }
}
