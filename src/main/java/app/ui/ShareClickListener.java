package app.ui;

import android.view.View;

import app.promo.PromoItem;
import app.promo.PromoLauncher;

/**
 * Opens the promo item's URL, passed as both the package and the link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final PromoItem item;
    public final ExitDialog owner;

    public ShareClickListener(ExitDialog owner, PromoItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        PromoLauncher builder = new PromoLauncher(this.owner.activity);
        String shareUrl = this.item.url;
        builder.open(shareUrl, shareUrl);
    }
}
