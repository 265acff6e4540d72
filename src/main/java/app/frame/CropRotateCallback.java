package app.frame;

import android.graphics.drawable.Drawable;

import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.main.Crop_Activity;

import j2.t_2;
import y2.h_2;

/**
 * Glide request listener for the crop screen. On success it hides the progress bar and reapplies
 * the stored rotation. Load failures are ignored.
 */
public final class CropRotateCallback implements h_2<Drawable> {
    public final Crop_Activity activity;

    @Override // y2.h_2
    public final void b(t_2 error) {
    }

    public CropRotateCallback(Crop_Activity activity2) {
        this.activity = activity2;
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        ViewUtils.setVisibilityById(this.activity, R.id.progressBar, 8);
        Crop_Activity crop_Activity = this.activity;
        // Reapply the pending rotation to the freshly loaded image
        float f = crop_Activity.rotateAngle;
        // Only -90, -180 and -270 are handled. Any other angle, including 0 or positive values,
        // leaves the image as loaded.
        int i = -90;
        if (f == ((float) i)) {
            // The first argument is the number of quarter turns matching the angle, e.g. -180
            // gives 2.
            crop_Activity.cropImageView.r(1, 0);
        } else {
            int i2 = -180;
            if (f == ((float) i2)) {
                crop_Activity.cropImageView.r(2, 0);
            } else if (f == ((float) -270)) {
                crop_Activity.cropImageView.r(3, 0);
            }
        }
    }
}
