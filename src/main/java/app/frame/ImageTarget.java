/*
 * Receives a bitmap Glide loads for FramePickerActivity and passes it to setPhoto; when Glide
 * clears the target, the activity's progress bar is hidden.
 */
package app.frame;

import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Target that hands the loaded bitmap to the activity
public final class ImageTarget extends CustomTarget<Bitmap> {
    public final FramePickerActivity.ImageRequest holder;

    public ImageTarget(FramePickerActivity.ImageRequest holder) {
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap resource2 = (Bitmap) resource;
        // setPhoto receives the bitmap exactly as delivered, with no scaling here.
        this.holder.activity.setPhoto(resource2);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Hide the progress bar
        ViewUtils.setVisibility(this.holder.activity.host, R.id.progressBar, View.GONE);
    }
}
