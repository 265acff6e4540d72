package app.frame;

import app.target.CallbackTarget;
import app.transition.ImageTransition;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.happybirthdayframes.R;

// Target that hands the loaded bitmap to the activity
public final class ImageTarget extends CallbackTarget {
    public final FramePickerActivity.ImageRequest holder;

    public ImageTarget(FramePickerActivity.ImageRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onReady(Object resource, ImageTransition glideAnimation) {
        // The cast assumes this target only receives Bitmap resources.
        Bitmap resource2 = (Bitmap) resource;
        this.holder.activity.setPhoto(resource2);
    }

    @Override
    public final void onCleared(Drawable drawable) {
        // Hide the progress bar
        ViewUtils.setVisibilityById(this.holder.activity.host, R.id.progressBar, View.GONE);
    }
}
