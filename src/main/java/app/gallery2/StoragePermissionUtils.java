package app.gallery2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import app.permission.PermissionHelper;

/**
 * Utility for checking and requesting storage read permission at runtime.
 */
public final class StoragePermissionUtils {

    /**
     * Callback interface for when storage permission is granted.
     */
    public interface PermissionGrantedCallback {
        void onPermissionGranted();
    }

    /**
     * Checks whether the storage read permission has been granted and invokes
     * the callback if so; otherwise, requests the permission from the user.
     */
    public static void requestStoragePermission(Activity activity, PermissionGrantedCallback callback) {
        Object permission = "android.permission.READ_EXTERNAL_STORAGE";

        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 permissions are granted at install time, so the callback runs at once.
        if (sdkInt < 23) {

            callback.onPermissionGranted();

            return;
        }

        // Android 13+ uses the media images permission
        if (sdkInt >= 33) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        }

        boolean hasPermission = false;
        // Check if permission has been granted

        int checkCode = activity.checkSelfPermission((String) permission);
        if (checkCode == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }

        if (hasPermission) {
            callback.onPermissionGranted();
        } else {
            // The result arrives in the activity's onRequestPermissionsResult under request code
            // 99, and the callback is not called from here.
            PermissionHelper.requestPermissions(activity,
                    new String[]{(String) permission}, 99);
        }
    }
}
