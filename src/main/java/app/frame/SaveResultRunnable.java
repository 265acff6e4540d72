/*
 * Finishes a save started in FramePickerActivity, using slot 0 of uris as the outcome, where null
 * means failure. On success it refreshes state, then either returns the path to the caller or
 * shares the file. When ads are not removed and a full-screen ad has loaded, the ad is shown first
 * and a result handler takes over the rest.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads2.Tasks;
import app.gallery2.ActivityUtils;
import app.util.PurchaseState;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

// Handles the result of saving the edited photo
public final class SaveResultRunnable implements Runnable {
    public final FramePickerActivity activity;
    public final Uri[] uris;

    public SaveResultRunnable(FramePickerActivity activity, Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public final void run() {
        // A non-null first URI is the only success signal; the rest of the array is not read.
        if (uris[0] != null) {
            activity.refreshState(true);
            // useActivityForResult chooses between returning the path with RESULT_OK and
            // finishing, or sharing the file and staying open.
            if (activity.useActivityForResult) {
                // Return the saved path to the caller
                if (!PurchaseState.adsRemoved && activity.fullScreenAd != null && activity.fullScreenAd.isLoaded()) {
                    activity.fullScreenAd.show(new ResultHandler(activity, uris));
                } else {
                    ActivityUtils.dismissDialog(activity.progressDialog);
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uris[0].getPath()));
                    activity.finish();
                }
            } else {
                if (!PurchaseState.adsRemoved && activity.fullScreenAd != null && activity.fullScreenAd.isLoaded()) {
                    activity.fullScreenAd.show(new ActivityResultHandler(1, activity, uris));
                } else {
                    Tasks.shareFile(activity.host, uris[0].getPath());
                }
            }
        } else {
            // Save failed
            activity.refreshState(false);
            ToastHelper.showToast(0, 3, activity.getBaseContext(), activity.getString(R.string.savefail));
        }
    }
}
