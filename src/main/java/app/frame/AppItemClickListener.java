/*
 * Handles a tap on an app row: the row's StoreApp is looked up by position in the activity's apps
 * list, and its URL decides the path. APK links are downloaded into the public Downloads folder by
 * starting DownloadService with the file name, folder, URL and activity class as extras. No
 * download starts if that service is already running or the file is already there. Each APK path
 * shows exactly one toast. Other links go to PromoLauncher with the package name and URL.
 */
package app.frame;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import ads.StoreApp;
import app.promo.PromoLauncher;
import app.download.DownloadService;
import app.gallery2.ImageFileUtils;
import app.util.ToastHelper;

import com.main.AppActivity;

import java.io.File;

/**
 * Click listener for app items in grid/list.
 */
public final class AppItemClickListener implements AdapterView.OnItemClickListener {

    public final AppActivity activity;

    public AppItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, int pos, long id) {
        final StoreApp selected = (StoreApp) activity.apps.get(pos);
        // A URL containing ".apk" starts a file download; any other URL opens the app or its store
        // page.
        if (selected.url.contains(".apk")) {
            String downloadUrl = selected.url;
            // Target folder, created with mkdirs below before any download can start.
            String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String className = AppActivity.class.getCanonicalName();

            File outputPath = new File(downloadPath);
            outputPath.mkdirs();

            // The name is everything after the last slash, so ".../files/app.apk" gives "app.apk".
            // A URL with no slash gives index -1 + 1 = 0, so the whole URL is used.
            String fileName = downloadUrl.substring(downloadUrl
                    .lastIndexOf("/") + 1);

            // check download service running!
            String CLASS_NAME = DownloadService.class.getName();
            boolean isRunning = false;
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            // Scans every running service by class name. A running DownloadService only produces
            // the wait message, and no second start follows.
            for (ActivityManager.RunningServiceInfo service : manager
                    .getRunningServices(Integer.MAX_VALUE)) {
                if (CLASS_NAME.equals(service.service.getClassName())) {
                    isRunning = true;
                    break;
                }
            }

            String msg;
            if (isRunning) {
                msg = "Downloading! Please wait a moment...";

            } else {

                // Without mounted external storage nothing is downloaded, and the method returns
                // before the final toast.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    ToastHelper.showToast(
                            0,
                            3,
                            activity,
                            "not enough space to store the downloaded file"
                    );
                    return;
                }

                // The folder path has no trailing slash; the check joins it and the file name with
                // "/", as the service does when it saves the file.
                if (!ImageFileUtils.fileExists(downloadPath + "/" + fileName)) {
                    // start download!
                    msg = "Connecting! please wait a moment.";
                    Intent intent = new Intent();
                    intent.putExtra("fileName", fileName);
                    intent.putExtra("folderpath", downloadPath);
                    intent.putExtra("url", downloadUrl);
                    intent.putExtra("title", fileName);
                    intent.putExtra("class_name", className);
                    intent.setClass(activity, DownloadService.class);

                    activity.startService(intent);

                } else {
                    msg = "File aready";
                }
            }
            ToastHelper.showToast(
                    0,
                    4,
                    activity,
                    msg
            );

        } else {
            new PromoLauncher(activity).open(selected.packageName, selected.url);
        }
    }
}
