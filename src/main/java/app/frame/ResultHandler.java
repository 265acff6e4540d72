/*
 * Handles an ad closing or a frame being picked, with data typed for each path. After the ad, it
 * closes the progress dialog, returns the first Uri's path as "newpath" with RESULT_OK, and
 * finishes. A picked frame's high-resolution image is loaded with Glide into the ScaleImageView
 * passed as data.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdLoader;
import app.frame2.FrameImage;
import app.gallery2.ActivityUtils;
import app.ui.FramePickerDialog;

import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

public final class ResultHandler implements AdLoader.AdCloseListener, FramePickerDialog.FrameSelectListener {
    /**
     * Must be a PhotoEditActivity for the ad path and a PhotoEditorActivity for the frame path, or
     * the cast fails.
     */
    public final Activity activity;
    public final Object data;

    public ResultHandler(Activity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onAdClosed() {
        PhotoEditActivity activity = (PhotoEditActivity) this.activity;
        Uri[] uriHolder = (Uri[]) this.data;
        ActivityUtils.dismissDialog(activity.progressDialog);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uriHolder[0].getPath()));
        activity.finish();
    }

    @Override
    public final void onFrameSelected(FrameImage frame) {
        PhotoEditorActivity activity = (PhotoEditorActivity) this.activity;
        View view = (View) data;
        Glide.with(activity.getApplicationContext()).load(frame.getHighResUrl()).listener(new AdapterRefreshTarget(activity)).into((ScaleImageView) view);
    }
}
