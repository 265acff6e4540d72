/*
 * A full-screen dialog opened over a WallpaperActivity that holds an ImageZoom view, a loader and
 * buttons to download, share, set as and edit. DownloadTask fetches the image through Glide on a
 * background thread and saves it into the app's save folder under the dialog's fileName. After a
 * successful save it refreshes the download button and runs the follow-up step chosen by its
 * action code. shareImage, openWallpaperChooser and setWallpaper all work on the path made of the
 * save folder plus fileName, so fileName must be set and the file saved before any of them runs.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.config.AppConfig;
import app.frame.WallpaperActivity;
import app.gallery2.ActivityUtils;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;
import app.photoeditor.PhotoEditorLauncher;
import app.task.MessageBuilder;
import app.util.ToastHelper;
import app.util.ViewUtils;

import androidx.core.content.FileProvider;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.view.imagezoom.ImageZoom;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Wallpaper preview dialog — download, share, set wallpaper.
 */
public final class WallpaperDialog extends Dialog {

    public final Activity activity;
    public ImageZoom imageZoom;
    /**
     * The name of the saved copy. Paths are built by joining the folder and this name exactly as
     * given, with no separator added; for example, "/x/" and "a.jpg" give "/x/a.jpg".
     */
    public String fileName;
    public FitButton wallpaperButton;
    public FitButton downloadButton;
    public FitButton shareButton;
    public FitButton editorButton;
    /**
     * Made visible and animated by DownloadTask while a download runs.
     */
    public View loaderView;

    public WallpaperDialog(WallpaperActivity wallpaperActivity) {
        super(wallpaperActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallpaper);

        loaderView = findViewById(R.id.viewLoader);
        wallpaperButton = (FitButton) findViewById(R.id.btnSetWallpaper);
        downloadButton = (FitButton) findViewById(R.id.btnDownload);
        shareButton = (FitButton) findViewById(R.id.btnShare);
        editorButton = (FitButton) findViewById(R.id.btnEditor);
        imageZoom = (ImageZoom) findViewById(R.id.img);
        setCanceledOnTouchOutside(true);

        ActivityUtils.setupDialog(this);
    }

    public final void shareImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT,
                MessageBuilder.newBuilder("Share from \"").append(activity.getString(R.string.app_name)).append("\"").toString());
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setType("image/jpeg");
        File file = new File(AppConfig.getSaveFolder(activity) + fileName);
        // The authority is the package name plus ".provider". If no provider with that authority
        // is declared, getUriForFile throws IllegalArgumentException, and this method does not
        // catch it.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Share)));
    }

    /**
     * Offers the saved JPEG through a chooser to apps that accept ATTACH_DATA. Any exception, such
     * as a failure to build the URI, is shown as a toast with the exception's message.
     */
    public final void openWallpaperChooser() {
        try {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(AppConfig.getSaveFolder(activity) + fileName);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "image/jpeg");
            intent.putExtra("mimeType", "image/jpeg");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        } catch (Exception e) {
            ToastHelper.showToast(0, 3, activity, e.getMessage());
        }
    }

    /**
     * Passes the saved file's path and editorButton to PhotoEditorLauncher; this method does not
     * set the system wallpaper.
     */
    public final void setWallpaper() {
        PhotoEditorLauncher.launchPhotoEditor(activity, editorButton, AppConfig.getSaveFolder(activity) + fileName);
    }

    /**
     * The download button is enabled only while the saved file is missing. Once the file exists,
     * the button is disabled and shows the downloaded icon.
     */
    public final void updateDownloadButton() {
        if (!ImageFileUtils.fileExists(AppConfig.getSaveFolder(activity) + fileName)) {
            downloadButton.setEnabled(true);
            ViewUtils.setIcon(activity, downloadButton, R.drawable.ico_download_white);
        } else {
            downloadButton.setEnabled(false);
            ViewUtils.setIcon(activity, downloadButton, R.drawable.ico_download_ed);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class DownloadTask extends AsyncTask<Integer, Integer, Boolean> {

        /**
         * Chooses the step after a successful save: 0 shows a toast, 1 opens the set-as chooser, 2
         * shares and 3 opens the editor. Any other value only refreshes the button.
         */
        public int action;
        /**
         * The source Glide loads from. It shadows the dialog's fileName, which is the name the
         * saved copy gets.
         */
        public String fileName;

        public DownloadTask(int action, String fileName) {
            this.action = action;
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            ViewUtils.setVisibility(loaderView, View.VISIBLE);
            loaderView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loadsound));
        }

        @Override
        protected Boolean doInBackground(Integer[] params) {
            Bitmap bitmap = null;
            try {
                Activity activity = WallpaperDialog.this.activity;
                FutureTarget<Bitmap> target = Glide.with(activity).asBitmap()
                        .load(fileName)
                        .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).submit();
                bitmap = target.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            Boolean result = Boolean.FALSE;
            if (bitmap != null) {
                // The activity declared inside the try block is out of scope here, so this is the
                // dialog's activity.
                Activity owner = activity;
                String filePath = AppConfig.getSaveFolder(owner);
                AppConfig.prepareSaveFolder(activity);
                // Success means saveBitmap returned a non-null result. The saved name comes from
                // the dialog's fileName, not from the task's source.
                result = (ImageSaver.saveBitmap(owner, filePath, WallpaperDialog.this.fileName, bitmap) != null);
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The loader keeps its space in the layout.
            ViewUtils.setVisibility(loaderView, View.INVISIBLE);
            // Clearing the animation stops the hidden loader from running on.
            loaderView.clearAnimation();
            if (success) {
                // The button is refreshed first, so it is already disabled when the follow-up step
                // starts.
                updateDownloadButton();
                // For example, action 2 fails the checks for 0 and 1 and then runs shareImage.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action == 3) {
                                setWallpaper();
                            }
                        } else {
                            shareImage();
                        }
                    } else {
                        openWallpaperChooser();
                    }
                } else {
                    ToastHelper.showToast(0, 1, activity, activity.getString(R.string.DownloadedSuccess));
                }
            } else {
                // Any failed save, including a failed load, ends in this single toast.
                ToastHelper.showToast(0, 3, activity, "Download Fail");
            }
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
        }
    }
}
