package app.ui;

import android.view.View;

import promo.PromoItem;
import promo.ShareHelper;

/**
 * Shares the promo item's URL, passed as both arguments of share.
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
        ShareHelper builder = new ShareHelper(this.owner.activity);
        String shareUrl = this.item.url;
        builder.share(shareUrl, shareUrl);
    }
}
