/*
 * Applies window and system-bar settings to an activity or a dialog. applyFullscreen reads a
 * resource integer that picks one of two ways of applying the KEY_FULLSCREEN preference, whose
 * default comes from a boolean resource. The other methods set the display cutout mode on API 28
 * and later and the status bar color on Lollipop and later. setStatusBarColor clears the
 * translucent-status flag that the cutout methods add, so calling it after them removes that flag.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.atsdev.happybirthdayframes.R;

public final class FullscreenHelper {

    /**
     * Only types 1 and 2 change anything; any other fullscreen_type value leaves the window as it
     * is. Both types set the same flags when fullscreen is on. The two set the window flags and
     * the system UI visibility in opposite order.
     */
    public final static void applyFullscreen(Activity activity) {
        int fullscreenType = activity.getResources().getInteger(R.integer.fullscreen_type);
        Log.e("AAA", "fullscreen_type : " + fullscreenType);

        if (fullscreenType == 1) {
            final View decorView = activity.getWindow().getDecorView();

            boolean defaultFullscreen = activity.getResources().getBoolean(R.bool.fullscreen_default);
            // A saved KEY_FULLSCREEN value wins, and the resource default applies only when the
            // key was never saved.
            boolean fullscreen = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KEY_FULLSCREEN", defaultFullscreen);

            if (fullscreen) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                );
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
                );

            } else {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );

                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Only type 1 clears this flag when fullscreen is off, which also removes the flag
                // setCutoutMode adds.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        else if( fullscreenType == 2 ){
            boolean defaultFullscreen = activity.getResources().getBoolean(R.bool.fullscreen_default);
            boolean fullscreen = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KEY_FULLSCREEN", defaultFullscreen);

            if (fullscreen) {

                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);

            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public final static void setCutoutMode(Activity activity){
        // Below API 28 nothing happens, and a null window returns early.
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = activity.getWindow();
            if( window==null )
                return;

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    /**
     * Does the same as setCutoutMode, applied to the dialog's window.
     */
    public final static void setDialogCutoutMode(Dialog dialog){
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = dialog.getWindow();
            if( window==null )
                return;

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    @SuppressLint("NewApi")
    public final static void setStatusBarColor(Activity activity, String hexaColor){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            try {
                // Color.parseColor throws for text it cannot read, such as a value without a
                // leading '#'. A null string also ends in the catch, so the fixed fallback color
                // is used in both cases.
                window.setStatusBarColor(Color.parseColor(hexaColor));
            } catch ( Exception e ) {
                window.setStatusBarColor(Color.parseColor("#313a48"));
            }
        }
    }
}
