package app.config;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * App-wide settings: the folder photos are saved in (named by pref KEY_FOLDERNAME), the work
 * folder for temp.jpg and the crop temp files, and the flags the screens set and read.
 */
public final class AppConfig {
    public static boolean initialized;
    public static boolean hideUnlockPanel;
    public static boolean removeAdsUnlocksAll;
    public static int photoLimit;
    public static int pickMode;
    public static int slot;
    public static int appStyle;
    public static int flavor;
    public static String tempCropSuffix = "2";

    /** The save folder, ending with "/". */
    public static String getSaveFolder(Context context) {
        // Falls back to "HD Photo" when the pref is unset; for example, that gives the Pictures
        // path followed by "HD Photo/".
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_FOLDERNAME", "HD Photo");
        return getPicturesDirectory() + name + "/";
    }

    public static void prepareSaveFolder(Context context) {
        // Creates missing parents too; a folder that already exists is left as it is.
        new File(getSaveFolder(context)).mkdirs();
    }

    /** The work folder, ending with "/". */
    public static String getFramesDirectory() {
        // The dot-prefixed name keeps the work folder beside the save folders inside Pictures,
        // apart from the visible ones.
        return getPicturesDirectory() + ".frames/";
    }

    private static String getPicturesDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/";
    }
}
