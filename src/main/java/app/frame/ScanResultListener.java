/*
 * Completes a crop save by asking the media scanner to index the saved file. When the scan
 * completes, it returns the scanned path under "newpath" with RESULT_OK and finishes
 * Crop_Activity. Errors toast the message and close the progress dialog.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import crop.callback.ResultListener;
import app.gallery2.ActivityUtils;
import app.util.ToastHelper;

import com.main.Crop_Activity;

// Scans the saved file, then returns its path to the caller
public final class ScanResultListener implements ResultListener {
    public final CropErrorListener owner; // same as above

    public ScanResultListener(CropErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSaved(Uri resultUri) {
        ActivityUtils.dismissDialog(owner.activity.progress);
        Crop_Activity activity = owner.activity;
        String path = resultUri.getPath();
        // The activity finishes only from onScanCompleted, so the result waits for the scan; the
        // path used there is the one the scanner reports, which shadows the local path.
        MediaScannerConnection.MediaScannerConnectionClient scannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public final void onMediaScannerConnected() { }

            @Override
            public final void onScanCompleted(String path, Uri scanUri) {
                Intent intent = new Intent().putExtra("newpath", path);
                owner.activity.setResult(Activity.RESULT_OK, intent);
                owner.activity.finish();
            }
        };

        try {
            // A null MIME type array lets the scanner infer the type from the file extension; if
            // scanFile throws, the exception is swallowed and no result is set.
            MediaScannerConnection.scanFile(activity, new String[] { path }, null, scannerClient);
        } catch (Exception e) {
            // Swallow
        }
    }

    @Override
    public final void onError(Throwable error) {
        ToastHelper.showToast(0, 3, owner.activity.getBaseContext(), error.getMessage());
        ActivityUtils.dismissDialog(owner.activity.progress);
    }
}
