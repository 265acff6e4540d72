package app.frame;

import android.app.Activity;

import app.ads.ScreenSizes;
import app.frame2.FolderItem;
import app.gallery.FolderFilterTask;
import app.gallery.MultiChoiceActivity;
import app.menu.FolderMenu;

/**
 * Holds an Activity for the screen-size and folder-menu callbacks. A folder chosen in the picker's
 * folder menu filters its grid.
 */
public final class ActivityCallbacks implements ScreenSizes.InitCallback, FolderMenu.Listener {

    public final Activity activity;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderSelected(int index, FolderItem folder) {
        new FolderFilterTask((MultiChoiceActivity) activity, index, folder).run();
    }
}
