package app.gallery2;

import android.app.Activity;

/**
 * Utility for checking the camera runtime permission.
 */
public final class CameraPermissionUtils {

    /**
     * Checks whether the {@code CAMERA} permission has been granted.
     */
    public static int checkCameraPermission(Activity activity) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return activity.checkSelfPermission("android.permission.CAMERA");
    }
}
