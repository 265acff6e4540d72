package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameImage;
import app.gallery2.ActivityUtils;
import app.picker.ImagePicker;
import app.task.Tasks;
import app.ui.SaveDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.view.ScaleImageView;

/**
 * Like ResultHandler, except that kind picks the completion action: 1 opens the saved image, and
 * any other value returns the path from the blur collage.
 */
public final class ActivityResultHandler implements SaveDialog.Callback, ImagePicker.OnImagePicked {
    public final int kind;
    public final Activity activity;
    public final Object data;

    public ActivityResultHandler(int i, Activity activity, Object data) {
        this.kind = i;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onImagePicked(FrameImage image) {
        PhotoEditorActivity activity = (PhotoEditorActivity) this.activity;
        View view = (View) data;
        ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(image.getSource()).d()).L(new PhotoLoadListener2(activity)).into((ScaleImageView) view);
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 1: {
                PhotoEditActivity activity = (PhotoEditActivity) this.activity;
                Uri[] uriHolder = (Uri[]) this.data;
                // Here data is a Uri array, while the default branch expects a single Uri.
                Tasks.openSavedImage(activity.activity, uriHolder[0].getPath());
                break;
            }
            default: {
                PelriFenActivity activity = (PelriFenActivity) this.activity;
                Uri uri = (Uri) this.data;
                ActivityUtils.dismiss(activity.progressDialog);
                // Returns RESULT_OK with the new path and then closes the activity.
                activity.setResult(-1, new Intent().putExtra("newpath", uri.getPath()));
                activity.finish();
                break;
            }
        }
    }
}
