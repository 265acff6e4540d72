/*
 * Reports a crop failure in Crop_Activity by toasting the error message and closing its progress
 * dialog; CropResultListener and ScanResultListener reach the activity through this object.
 */
package app.frame;

import crop.callback.ErrorListener;
import app.gallery2.ActivityUtils;
import app.util.ToastHelper;

import com.main.Crop_Activity;

// Callback when crop image failed.
public final class CropErrorListener implements ErrorListener {
    public final Crop_Activity activity;

    public CropErrorListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable error) {
        // Show error message
        ToastHelper.showToast(0, 3, activity.getBaseContext(), error.getMessage());
        ActivityUtils.dismissDialog(activity.progress);
    }
}
