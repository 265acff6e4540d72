/*
 * Shared callback whose kind and untyped data decide what happens after an ad closes or a frame
 * image is picked. Kind 1 shares the first Uri of a Uri array from a PhotoEditActivity. Any other
 * kind closes a PelriFenActivity's processing dialog, returns the Uri's path as "newpath" with
 * RESULT_OK and finishes. A picked frame is loaded at high resolution with Glide into the
 * ScaleImageView held as data.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdLoader;
import app.pelrifen.PelriFenActivity;
import app.frame2.FrameImage;
import app.gallery2.ActivityUtils;
import app.ads2.Tasks;
import app.ui.FramePickerDialog;

import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

public final class ActivityResultHandler implements AdLoader.AdCloseListener, FramePickerDialog.FrameSelectListener {
    /**
     * Chooses the branch in onAdClosed only; onFrameSelected ignores it.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Its type must fit the path taken: Uri[] for kind 1, Uri for other kinds, or a ScaleImageView
     * for frame selection; a mismatch throws ClassCastException.
     */
    public final Object data;

    public ActivityResultHandler(int i, Activity activity, Object data) {
        this.kind = i;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onFrameSelected(FrameImage image) {
        EditorActivity activity = (EditorActivity) this.activity;
        View view = (View) data;
        Glide.with(activity.getApplicationContext()).load(image.getHighResUrl()).listener(new AdapterRefreshTarget22(activity)).into((ScaleImageView) view);
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 1: {
                PhotoEditActivity activity = (PhotoEditActivity) this.activity;
                Uri[] uriHolder = (Uri[]) this.data;
                Tasks.shareFile(activity.activity, uriHolder[0].getPath());
                break;
            }
            default: {
                PelriFenActivity activity = (PelriFenActivity) this.activity;
                Uri uri = (Uri) this.data;
                ActivityUtils.dismissDialog(activity.processingDialog);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
                activity.finish();
                break;
            }
        }
    }
}
