package loader;

import android.os.Handler;

import app.config.AppConfig;
import app.frame.RefreshTask;
import app.gallery2.ImageFileUtils;

import com.main.GalleryActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the image files of the save folder into the gallery's photoPaths off the UI thread, then
 * posts RefreshTask kind 0, which shows them and ends the load. The only kind used is 1.
 */
public final class LoadPhotosRunnable implements Runnable {
    public final GalleryActivity activity;
    public final Handler handler;
    public final int kind;

    public LoadPhotosRunnable(GalleryActivity activity, Handler handler, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList<String> names = new ArrayList<String>();
        // listFiles gives null when the folder cannot be read; that yields no names.
        File[] files = ImageFileUtils.ensureDirectory(AppConfig.getSaveFolder(activity)).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // The test is contains, case-sensitive. "a.jpg.txt" passes and "A.JPG" does not.
                if (name.contains(".jpg") || name.contains(".jpeg") || name.contains(".png") || name.contains(".bmp")) {
                    names.add(name);
                }
            }
        }
        // Names are appended, not replacing the list, so it must be empty before this runs or
        // entries repeat.
        activity.photoPaths.addAll(names);
        handler.post(new RefreshTask(0, activity));
    }
}
