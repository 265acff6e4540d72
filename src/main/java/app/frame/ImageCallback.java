package app.frame;

import app.frame2.FrameImage;
import app.io.FileOperation;
import app.tools.Tasks;
import app.ui.FramePickerDialog;

import android.net.Uri;
import android.view.View;

import com.view.ScaleImageView;

/**
 * One callback for two roles; data is a Uri for file operations and a ScaleImageView for frame
 * picks, and the wrong type throws ClassCastException.
 */
public final class ImageCallback implements FramePickerDialog.FrameSelectListener, FileOperation.Listener {
    public final EditorActivity activity;
    public final Object data;

    @Override
    public final void onFinished() {
        EditorActivity editorActivity = activity;
        // Opens the path of the finished file.
        Tasks.openPath(editorActivity.thisActivity, ((Uri) data).getPath());
    }

    @Override
    public final void onFrameSelected(FrameImage frameImage) {
        EditorActivity editorActivity = activity;
        View imageView = (View) data;

        ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(editorActivity.getApplicationContext()).r(frameImage.getHighResUrl()).d())
                .L(new ImageLoadListener(editorActivity)).J((ScaleImageView) imageView);
    }

    public ImageCallback(EditorActivity editorActivity, Object obj) {
        activity = editorActivity;
        data = obj;
    }
}
