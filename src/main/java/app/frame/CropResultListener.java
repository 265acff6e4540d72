/*
 * Finishes Crop_Activity after a crop is saved, returning the saved file's path under the
 * "newpath" extra with RESULT_OK; on error it toasts the message and closes the progress dialog.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import crop.callback.ResultListener;
import app.gallery2.ActivityUtils;
import app.util.ToastHelper;

// Returns the saved crop path to the caller
public final class CropResultListener implements ResultListener {
    public final CropErrorListener owner;

    public CropResultListener(CropErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSaved(Uri resultUri) {
        ActivityUtils.dismissDialog(owner.activity.progress);
        // Only the path part of the URI is returned, so a file URI ending in /x/y.jpg yields
        // /x/y.jpg.
        Intent intent = new Intent().putExtra("newpath", resultUri.getPath());
        owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.activity.finish();
    }

    @Override
    public final void onError(Throwable e) {
        ToastHelper.showToast(0, 3, owner.activity.getBaseContext(), e.getMessage());
        ActivityUtils.dismissDialog(owner.activity.progress);
    }
}
