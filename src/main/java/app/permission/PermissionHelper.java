package app.permission;

import android.app.Activity;

/**
 * Passes straight to Activity.requestPermissions, which exists only from API 23.
 */
public final class PermissionHelper {

    /** The answer comes to the activity's onRequestPermissionsResult with this request code. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
