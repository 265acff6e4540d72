package app.compat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.io.File;

/**
 * Helper for accessing features in {@link Context}.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextCompat {

    public static final Object lock = new Object();

    /**
     * These calls exist only from API 21, so callers must check SDK_INT before using them.
     */
    public static final class ContextApi21 {
        public static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }

        public static Drawable getDrawable2(Context context, int id) {
            return context.getDrawable(id);
        }

        public static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }

    }

    /**
     * These multi-volume directory calls exist from API 19. An entry may be null when a volume is
     * unavailable.
     */
    public static final class ExternalDirsApi {
        public static File[] getObbDirs(Context context) {
            return context.getObbDirs();
        }

        public static File[] getExternalCacheDirs(Context context) {
            return context.getExternalCacheDirs();
        }

        public static File[] getExternalFilesDirs(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }

    }

    /**
     * The Bundle-taking overloads exist from API 16, and options may be null.
     */
    public static final class ActivityStartApi {
        public static void startActivities(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }

        public static void startActivity(Context context, Intent i, Bundle options) {
            context.startActivity(i, options);
        }
    }

    public static final class ForegroundServiceApi {
        /**
         * This call exists from API 26. The started service must call startForeground soon after
         * starting.
         */
        public static ComponentName startForegroundServiceCompat(final Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }

    /**
     * Determine if the calling process has been granted a particular permission. This is essentially
     * a wrapper for {@link Context#checkPermission(String, int, int)
     * Context.checkPermission(String, int, int)}.
     *
     * @param permission The name of the permission being checked, such as {@link
     *                   android.Manifest.permission#READ_SMS}.
     * @return {@link android.content.pm.PackageManager#PERMISSION_GRANTED} if you have the requested
     * permission and {@link android.content.pm.PackageManager#PERMISSION_DENIED} if not.
     */
    public static int checkPermission(Context context, String permission) {
        // A null permission is rejected here before it reaches the platform.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Checks this process's own pid and uid, not those of a binder caller.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Drawable getDrawableCompat(Context context, final int resId) {
        // Before API 21 the resource loads through the deprecated Resources.getDrawable, without a
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ContextApi21.getDrawable2(context, resId);
        } else {
            //noinspection deprecation
            return context.getResources().getDrawable(resId);
        }
    }
}
