/*
 * Glide listener for the crop screen's image load. Once the drawable is ready, it hides the
 * progress bar and reapplies the activity's pending rotateAngle to the crop view. Both methods
 * return false, so Glide still delivers the drawable or the error to its target as usual.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CropRotateCallback implements RequestListener<Drawable> {
    public final Crop_Activity activity;

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public CropRotateCallback(Crop_Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The progress bar is hidden before any rotation, so it disappears even when no rotation
        // applies.
        ViewUtils.setVisibility(this.activity, R.id.progressBar, View.GONE);
        Crop_Activity crop_Activity = this.activity;
        // Reapply the pending rotation to the freshly loaded image
        float f = crop_Activity.rotateAngle;
        int i = -90;
        // Only the exact angles -90, -180 and -270 are handled, mapping to ROTATE_90D, ROTATE_180D
        // and ROTATE_270D. Any other value, such as 0, leaves the image as loaded.
        if (f == ((float) i)) {
            crop_Activity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D, 0);
        } else {
            int i2 = -180;
            if (f == ((float) i2)) {
                crop_Activity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_180D, 0);
            } else if (f == ((float) -270)) {
                crop_Activity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_270D, 0);
            }
        }
        return false;
    }
}
