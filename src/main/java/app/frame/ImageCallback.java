package app.frame;

import app.ads.AdLoader;
import app.frame2.FrameImage;
import app.ads2.Tasks;
import app.ui.FramePickerDialog;

import android.net.Uri;
import android.view.View;

import com.view.ScaleImageView;
import com.bumptech.glide.Glide;

/**
 * One callback for two roles; data is a Uri when the interstitial closes and a ScaleImageView for
 * frame picks, and the wrong type throws ClassCastException.
 */
public final class ImageCallback implements FramePickerDialog.FrameSelectListener, AdLoader.AdCloseListener {
    public final EditorActivity activity;
    public final Object data;

    @Override
    public final void onAdClosed() {
        EditorActivity editorActivity = activity;
        // Opens the path of the finished file.
        Tasks.shareFile(editorActivity.thisActivity, ((Uri) data).getPath());
    }

    @Override
    public final void onFrameSelected(FrameImage frameImage) {
        EditorActivity editorActivity = activity;
        View imageView = (View) data;

        Glide.with(editorActivity.getApplicationContext()).load(frameImage.getHighResUrl())
                .listener(new AdapterRefreshTarget2(editorActivity)).into((ScaleImageView) imageView);
    }

    public ImageCallback(EditorActivity editorActivity, Object obj) {
        activity = editorActivity;
        data = obj;
    }
}
