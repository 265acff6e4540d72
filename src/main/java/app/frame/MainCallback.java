package app.frame;

import app.ads.AdsListener;
import app.ui.UpdateAllDialog;
import com.main.MainActivity;

/**
 * Holds the update handler and ads listener. It declares no methods of its own.
 */
public final class MainCallback implements UpdateAllDialog.UpdateListener {

    public final MainActivity.UpdateHandler owner;
    public final AdsListener item;

    public MainCallback(MainActivity.UpdateHandler updateHandler, AdsListener adsListener) {
        owner = updateHandler;
        item = adsListener;
    }
}
