/*
 * Home screen that sends the user into each editing flow. It starts pickers for a single photo, a
 * grid or a blur, reads their results in onActivityResult by request code, and passes the chosen
 * image URI or path list to the matching activity. onCreate applies the saved language, shows a
 * loading dialog, restores two purchase flags into PurchaseState and starts a background task that
 * loads reward ads and may offer an update dialog. onResume applies the purchase flags to the
 * views again. Photo picking waits for the media read permission, and a granted request comes back
 * into pickPhoto.
 */
package com.main;

import app.util.PurchaseState;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.ads.ScreenSizes;

import app.frame.ActivityCallbacks;
import app.frame.MainCallback;
import app.frame.ScaleClickListener;

import ads.RewardAd;
import ads.RewardAds;
import app.promo.PromoItem;

import com.atsdev.happybirthdayframes.R;
import com.silencedut.taskscheduler.Task;
import com.silencedut.taskscheduler.TaskScheduler;
import com.view.ScaleImageView;

import app.ui.ActionClickListener2;
import app.ui.BitmapPermissionCallback;
import app.ui.ExitDialog;
import app.ui.LoadingDialog;
import app.ui.RewardAdDialog;
import app.ui.UpdateAllDialog;

import app.config.AppConfig;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import app.gallery2.FullscreenHelper;
import app.gallery2.GalleryLoader;
import app.gallery2.ImageFileUtils;
import app.gallery2.PhotoSectionBinder;
import app.gallery2.SettingsDialogBuilder;
import app.gallery2.StoragePermissionUtils;

import app.permission.PermissionHelper;

public class MainActivity extends Activity {

    public static final int NONE = 0;

    /**
     * Built on the first wallpaper tap that needs an ad and reused after that; its callback is
     * replaced on each such tap.
     */
    public RewardAdDialog wallpaperDialog;
    /**
     * Created on the first back press and reused for later ones.
     */
    public ExitDialog exitDialog;
    /**
     * Shared by cases 170, 180 and 305 of onActivityResult; a result that carries no data leaves
     * the earlier value in place.
     */
    public Uri photoUri;

    /**
     * Picks the flow from the stored selection method. Value 190 sets AppConfig.photoLimit to 4
     * and uses request 2000, whose result is cropped before framing. Any other value, including
     * the default 170, uses request 170, whose result goes straight to the frame screen.
     */
    public final void pickPhoto() {
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int preValue = pre.getInt("KEY_METHOD_SELECTPHOTO", 170);
        if (preValue == 190) {
            AppConfig.photoLimit = 4;
            PhotoSectionBinder.startMultiPhotoPick(this, 2000);
        } else {
            PhotoSectionBinder.startMultiPhotoPick(this, 170);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results stop here; result codes other than OK and cancelled match neither
        // branch and are ignored as well.
        if (resultCode == RESULT_CANCELED)
            return;
        else if (resultCode == RESULT_OK) {
            String[] stringsPath;
            Intent intent;

            // Every case ends in return, so no case falls through into the next.
            switch (requestCode) {

                case 170: {
                    String pathPhoto = null;
                    if (data != null) {
                        stringsPath = data.getStringArrayExtra("all_path");
                        pathPhoto = stringsPath[0];
                        if (pathPhoto != null && pathPhoto.equals("")) {
                            photoUri = data.getData();
                        } else {
                            photoUri = Uri.parse("file://" + pathPhoto);

                        }
                    }
                    // When data was null this tests the URI left by an earlier result.
                    if (photoUri == null) return;
                    intent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setData(photoUri);
                    startActivity(intent);
                    return;
                }

                // Request 180 reads only getData; with no URI a toast is shown instead of opening
                // the frame screen.
                case 180: {
                    if (data != null) {
                        photoUri = data.getData();

                    }
                    if (photoUri == null) {
                        ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.CannotGetImage));
                        return;
                    }
                    intent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setData(photoUri);
                    startActivity(intent);
                    return;
                }

                case 190: {
                    // Opens the frame screen on temp.jpg in the frames directory, and only while
                    // external storage is mounted.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File file = new File(AppConfig.getFramesDirectory() + "temp.jpg");
                        intent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                        intent.setAction(Intent.ACTION_SEND);

                        intent.setData(Uri.fromFile(file));
                        startActivity(intent);

                    }
                    return;
                }
                case 305: {
                    if (data != null) {
                        photoUri = data.getData();
                    }
                    try {
                        // Sends the picked image's filesystem path to another app by action
                        // string, under the extra "patch"; if no activity answers that action, the
                        // exception becomes a toast.
                        intent = new Intent("go.com.atsdev.hdphotoeditor");
                        intent.putExtra("patch", ImageFileUtils.getPathFromUri(this, photoUri));
                        startActivity(intent);
                    } catch (ActivityNotFoundException activiNotFoundException) {
                        ToastHelper.showToast(0, 3, getBaseContext(), "ActivityNotFoundException");
                    }

                    return;

                }
                case 300: {
                    // Grid result: the whole path array from the multi-pick screen goes to
                    // GridPhoto_Activity as LIST_PHOTO.
                    stringsPath = data.getStringArrayExtra("all_path");
                    Intent itGridPhotos = new Intent(this, GridPhoto_Activity.class);
                    itGridPhotos.putExtra("LIST_PHOTO", stringsPath);
                    startActivity(itGridPhotos);
                    return;
                }
                case 400: {
                    // Blur result: the same hand-off as the grid case, sent to BlurPhoto_Activity.
                    stringsPath = data.getStringArrayExtra("all_path");
                    Intent itBlurPhoto = new Intent(this, BlurPhoto_Activity.class);
                    itBlurPhoto.putExtra("LIST_PHOTO", stringsPath);
                    startActivity(itBlurPhoto);
                    return;
                }
                // Result of the pickPhoto flow for method 190: the first picked image goes to
                // Crop_Activity with output name temp, and the crop result returns as request
                // 7788.
                case 2000:
                    if (data != null) {

                        stringsPath = data.getStringArrayExtra("all_path");
                        // A missing path array throws here instead of failing later at index 0.
                        Objects.requireNonNull(stringsPath);

                        String path = stringsPath[0];
                        Uri pickedUri;
                        if (path != null && path.equals("")) pickedUri = data.getData();
                        else {
                            pickedUri = Uri.parse("file://" + path);
                        }

                        Intent itCrop = new Intent(MainActivity.this, Crop_Activity.class);
                        itCrop.setAction(Intent.ACTION_SEND);
                        itCrop.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
                        itCrop.setData(pickedUri);

                        startActivityForResult(itCrop, 7788);
                        return;
                    }
                    // Reached only when data is null.
                    ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                    return;
                case 7788: {
                    if (data == null) return;
                    // The crop screen reports its output in "newpath"; an empty string means the
                    // URI is in getData instead, and a missing extra throws at requireNonNull.
                    String newPatch = data.getStringExtra("newpath");
                    Objects.requireNonNull(newPatch);
                    Uri uri;
                    if (newPatch.equals("")) uri = data.getData();
                    else uri = Uri.parse("file://" + newPatch);
                    if (uri == null) {
                        ToastHelper.showToast(0, 4, getBaseContext(), getString(R.string.CannotGetImage));
                        return;
                    }
                    intent = new Intent(MainActivity.this, PhotoFramesItem_Activity.class);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setData(uri);
                    startActivity(intent);
                    return;
                }
            }

        }

    }
    // Khởi tạo activity

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //Thiết lập ngôn Ngữ ứng dụng
        String languageToLoad = Locale.getDefault().getLanguage();

        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A saved language code overrides the device language; "pt" maps to Brazilian Portuguese,
        // and every other code becomes a locale with no country.
        languageToLoad = mPrefs.getString("KEY_LANGUAGE", languageToLoad);
        Locale locale = null;
        if (languageToLoad.equals("pt")) locale = new Locale("pt", "BR");
        else locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The resource configuration changes before setContentView, so the layout inflates with
        // strings in the chosen language.
        getResources().updateConfiguration(config, null);


        //set Full màn hình
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#de7d10");

        //Set layout
        setContentView(R.layout.activity_main);

        FullscreenHelper.setCutoutMode(this);

        LoadingDialog fd = new LoadingDialog(this, true);
        fd.durationMillis = 2000;
        fd.show();

        ScreenSizes.initialize(this, new ActivityCallbacks(this));


        // Restores both purchase flags from preferences, each defaulting to false, and applies
        // them to the views right away.
        PurchaseState.adsRemoved = mPrefs.getBoolean("r02521", false);
        PurchaseState.allContentUnlocked = mPrefs.getBoolean("f5644", false);
        refreshPurchaseState();


        // Reward ad loading runs through UpdateHandler on the scheduler; its onSuccess then looks
        // for the update promo.
        TaskScheduler.execute(new UpdateHandler());

        Button button = (Button) findViewById(R.id.btnRemoveAd);
        // The remove-ad button is looked up with a null check before its click listener is
        // attached.
        if (button != null) {
            button.setOnClickListener(new ActionClickListener2(3, MainActivity.this));
        }
        ScaleImageView bntLogoBack = (ScaleImageView) findViewById(R.id.logo1);
        bntLogoBack.setOnClickListener(new ScaleClickListener(this, bntLogoBack));
    }


    /**
     * Opens WallpaperActivity at once when ads are removed or when WallpaperKey shows that a
     * reward ad was already shown; otherwise the reward dialog comes first.
     */
    public void onWallpaperClick(View view) {
        if (PurchaseState.adsRemoved) {
            Intent intent = new Intent(this, WallpaperActivity.class);
            startActivity(intent);
        } else {
            SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            boolean wallpaper = pre.getBoolean("WallpaperKey", false);
            if (!wallpaper) {
                if (wallpaperDialog == null) wallpaperDialog = new RewardAdDialog(this);
                // Reassigned on every such tap, so a reused dialog reports to a new callback each
                // time.
                wallpaperDialog.callback = new RewardAdDialog.RewardCallback() {
                    @Override
                    public final void onDismissed() {

                    }

                    @Override
                    public final void onAdWatched() {

                    }

                    @Override
                    public final void onAdFailed() {

                    }

                    // Marks the wallpapers unlocked as soon as the ad is shown, so the next tap
                    // goes straight to WallpaperActivity even if this one never reached
                    // onAdClosed.
                    @Override
                    public final void onAdShown() {

                        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putBoolean("WallpaperKey", true);
                        editor.commit();
                    }

                    @Override
                    public final void onAdClosed() {
                        // Sets the same flag again; commit writes synchronously, so the flag is
                        // stored before the wallpaper screen starts and the dialog is dismissed.
                        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putBoolean("WallpaperKey", true);
                        editor.commit();

                        Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                        startActivity(intent);
                        wallpaperDialog.dismiss();
                    }
                };

                wallpaperDialog.show();
                wallpaperDialog.setItems(null);

            } else {
                Intent intent = new Intent(this, WallpaperActivity.class);
                startActivity(intent);
            }

        }


    }


    /**
     * Updates the remove-ad button from PurchaseState. Removed ads also hide the banner panel and
     * the recommendation label. The unlock check runs second, so when both flags are true the
     * button ends up with the AllContentUnlocked text.
     */
    public final void refreshPurchaseState() {

        if (PurchaseState.adsRemoved) {

            Button button = (Button) findViewById(R.id.btnRemoveAd);
            button.setBackgroundResource(R.drawable.none);
            button.setText(R.string.AdsRemoved);
            ViewUtils.setVisibility(this, R.id.bannerPanel, View.GONE);
            ViewUtils.setVisibility(this, R.id.tvwRecomandforyou, View.GONE);


        }
        if (PurchaseState.allContentUnlocked) {

            Button button = (Button) findViewById(R.id.btnRemoveAd);
            button.setBackgroundResource(R.drawable.none);
            button.setText(R.string.AllContentUnlocked);

        }


    }


    /**
     * OnClick cho chức năng làm mờ ảnh
     */
    public void onBlurClick(View view) {
        // Opens the multi-pick screen with KEY_NUMBER_PHOTO set to 1; the result returns as
        // request 400 and goes on to BlurPhoto_Activity.
        Intent itBlurPhoto = new Intent(this, MultiPhotoActivity.class);
        itBlurPhoto.setAction("at.ACTION_MULTIPLE_PICK");
        itBlurPhoto.putExtra("KEY_NUMBER_PHOTO", 1);

        startActivityForResult(itBlurPhoto, 400);
    }

    /**
     * Xóa file sau khi hoàn thành
     */
    @Override
    public final void onDestroy() {
        // Deletes the temp.jpg that request 190 reads when the screen is destroyed, and passes
        // that path to scanMediaFile only after a successful delete.
        Boolean isSuccess = ImageFileUtils.deleteFile(AppConfig.getFramesDirectory() + "temp.jpg");
        if (isSuccess)
            ImageFileUtils.scanMediaFile(this, AppConfig.getFramesDirectory() + "temp.jpg");
        super.onDestroy();
    }

    /**
     * Sự kiện lớp ghép ảnh
     */
    public void onGridClick(View view) {

        // Passes 9 as KEY_NUMBER_PHOTO and fills the hint string's format placeholder with "1 to
        // 9"; the result returns as request 300.
        Intent iGridMulti = new Intent(this, MultiPhotoActivity.class);
        iGridMulti.setAction("at.ACTION_MULTIPLE_PICK");
        iGridMulti.putExtra("KEY_NUMBER_PHOTO", 9);
        String infoPick = getResources().getString(R.string.choicephotomes);
        String strNumberPhoto = "1 to 9";

        iGridMulti.putExtra("KEY_NUMBER_STR_PHOTO", String.format(infoPick, strNumberPhoto));
        startActivityForResult(iGridMulti, 300);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed to show the exit dialog instead of closing the activity; other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (exitDialog == null) {
                exitDialog = new ExitDialog(this);
            }
            exitDialog.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onStartClick(View view) {


        // A runtime check is needed only from API 23. API 33 and later ask for READ_MEDIA_IMAGES
        // and earlier versions for READ_EXTERNAL_STORAGE. Request code 78 links the answer to
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permision;
            if (Build.VERSION.SDK_INT >= 33) {
                permision = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permision = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            if (checkSelfPermission(permision) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                PermissionHelper.requestPermissions(this, new String[]{permision}, 78);
            } else pickPhoto();
        } else {
            pickPhoto();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as delivered when the request is interrupted, returns before
        // index 0 is read.
        if (grantResults.length == 0) return;
        switch (requestCode) {
            case 78:
                // Only the first result is read because onStartClick asks for a single permission;
                // a denial leaves the user on this screen with no picker open.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto();
                }

                break;

        }
    }


    /**
     * OnResume sự kiện
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Applies the purchase flags again each time the screen returns to the foreground, so
        // changes made while it was away are shown.
        refreshPurchaseState();
        GalleryLoader.setupGalleryButton(this, null);

        StoragePermissionUtils.requestStoragePermission(this, new BitmapPermissionCallback(this));

    }


    /**
     * Loads the promo data in the background and shows the update dialog when it lists an
     * "updateall" item.
     */
    public final class UpdateHandler extends Task {
        public final MainActivity outer = MainActivity.this;

        @Override
        public final String doInBackground() {
            // doInBackground does the reward-ad setup and onSuccess then uses RewardAds.instance, which stays
            // null if that setup did not set it.
            new RewardAds();
            RewardAds.load(MainActivity.this);
            return "";
        }

        @Override
        public final void onFail() {

        }

        @Override
        public final void onSuccess(Object result) {
            // Looks up the "updateall" promo entry in the loaded ads; when it is missing, no
            // dialog is shown.
            RewardAd ads = RewardAds.instance;
            if (ads != null) {
                final PromoItem item = ads.find("updateall");
                if (item == null) return;
                UpdateAllDialog dialog = new UpdateAllDialog(MainActivity.this, new MainCallback(this, item));
                dialog.show();
            }
        }
    }

    public void showMenu(View view) {
        SettingsDialogBuilder.showSettingsDialog(this, false, true);
    }
}
