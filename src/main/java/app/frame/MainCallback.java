/*
 * Holds the MainActivity update handler and a PromoItem for the update-all dialog. It defines no
 * methods of its own.
 */
package app.frame;

import app.promo.PromoItem;
import app.ui.UpdateAllDialog;
import com.main.MainActivity;

public final class MainCallback implements UpdateAllDialog.UpdateListener {

    public final MainActivity.UpdateHandler owner;
    public final PromoItem item;

    public MainCallback(MainActivity.UpdateHandler updateHandler, PromoItem adsListener) {
        owner = updateHandler;
        item = adsListener;
    }
}
