package app.frame;

import android.app.Activity;

import app.common.ScreenSizes;
import app.menu.FolderMenu;

/**
 * Holds an Activity for the screen-size and folder-menu callbacks. It declares no methods of its
 * own.
 */
public final class ActivityCallbacks implements ScreenSizes.Listener, FolderMenu.Listener {

    public final Activity activity;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }
}
