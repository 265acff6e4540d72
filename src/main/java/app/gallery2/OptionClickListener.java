/*
 * Opens a promoted item on click by passing its package name and store URL to a new PromoLauncher
 * built on the stored activity.
 */
package app.gallery2;

import android.app.Activity;
import android.view.View;

import app.promo.PromoItem;
import app.promo.PromoLauncher;

import com.main.MainActivity;

/**
 * Click listener that opens a promoted item via PromoLauncher.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final Activity activity;

    public final PromoItem dialogItem;

    /**
     * Accepts only a MainActivity but stores it as a plain Activity, which is the type handed to
     * PromoLauncher.
     */
    public OptionClickListener(MainActivity activity, PromoItem item) {
        this.activity = activity;
        this.dialogItem = item;
    }

    @Override
    public final void onClick(View v) {
        Activity hostActivity = this.activity;
        PromoItem item = this.dialogItem;
        new PromoLauncher(hostActivity).open(item.packageName, item.storeUrl);
    }
}
