/*
 * Runs one of two UI jobs, chosen by kind. Kind 0 makes the payload view clickable again and
 * dismisses a FontDialog, but only while its activity is not finishing. Any other kind rebuilds
 * the picker's main ImageView from element 0 of the payload Bitmap array. It removes the old view,
 * inserts a new one, sizes and centres it against the canvas, and has Glide load the bitmap into
 * it with a ShowOnLoadCallback. Exceptions and OutOfMemoryError raised during the rebuild end as a
 * toast showing the error message.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads2.Tasks;
import app.frame.FramePickerActivity;
import app.frame.FramePickerActivity.DecodeCallback;
import app.frame.ShowOnLoadCallback;
import app.gallery2.ActivityUtils;
import app.util.ToastHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Runnable shared by two jobs; kind 0 closes a FontDialog, any other kind swaps in the main image
 * of a FramePickerActivity.
 */
public final class BitmapRunnable implements Runnable {
    /**
     * Selects the job: 0 for the dialog close, any other value for the image swap.
     */
    public final int kind;
    /**
     * A FontDialog for kind 0, a DecodeCallback whose picker is a FramePickerActivity otherwise.
     */
    public final Object target;
    /**
     * The view to re-enable for kind 0, or a Bitmap array of which only index 0 is read.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                // When the activity is finishing, neither the view nor the dialog is touched.
                if (!((FontDialog)this.target).activity.isFinishing()) {
                    ((View)this.payload).setClickable(true);
                    ActivityUtils.dismissDialog((FontDialog)this.target);
                }
                return;
            default:
                ((DecodeCallback)this.target).picker.clearState();
                final FramePickerActivity picker = (FramePickerActivity)((DecodeCallback)this.target).picker;
                // The old view is detached and the field nulled before the replacement is built,
                // so a failure below leaves the picker with no main image rather than a stale one.
                picker.container.removeView(picker.mainImageView);
                picker.mainImageView = null;
                Bitmap bitmap = ((Bitmap[])this.payload)[0];
                try {
                    final ImageView imageView = new ImageView(picker.getBaseContext());
                    picker.mainImageView = imageView;
                    Tasks.addContentDescription(imageView, "mainimg");
                    picker.imageHelper.attach(picker.mainImageView, picker.imageOptions);
                    if (picker.scaleImageView == null) {
                        picker.container.addView(picker.mainImageView);
                    } else {
                        ViewGroup container = picker.container;
                        // Inserting at the scale view's index puts the new image before it in
                        // child order, so the scale view is drawn on top.
                        container.addView(picker.mainImageView, container.indexOfChild(picker.scaleImageView));
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int targetWidth = 1440;
                    // The width is min(1440, canvasSize): a canvas of 1080 gives 1080, a canvas of
                    // 2000 gives 1440.
                    if (picker.canvasSize < 1440) {
                        targetWidth = picker.canvasSize;
                    }
                    // Float division keeps the aspect ratio without truncating early: a 2000x1500
                    // bitmap at width 1080 gives 1080 / 2000 * 1500 = 810.
                    int targetHeight = (int)((float) targetWidth / width * height);
                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
                    // The width never exceeds canvasSize, so this margin is 0 or positive. A
                    // canvas of 2000 with width 1440 gives 560 / 2 = 280, centring the image.
                    layoutParams.leftMargin = -(targetWidth - picker.canvasSize) / 2;
                    if (picker.scaleImageView != null) {
                        // This centres the image against the scale view's height: height 810
                        // inside 1000 gives 95, and a taller image gets a negative margin that
                        // crops top and bottom equally.
                        layoutParams.topMargin = -(targetHeight - picker.scaleImageView.getHeight()) / 2;
                    }
                    picker.mainImageView.setLayoutParams(layoutParams);
                    picker.mainImageView.setScaleType(ImageView.ScaleType.MATRIX);
                    // The application context ties the load to the app rather than the activity,
                    // and override makes Glide decode at exactly the computed size.
                    Glide.with(picker.getApplicationContext())
                            .load(bitmap)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(targetWidth, targetHeight)
                            .listener(new ShowOnLoadCallback(picker))
                            .into(picker.mainImageView);
                } catch (Exception e) {
                    ToastHelper.showToast(0, 3, picker.getBaseContext(), e.getMessage());
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
                    ToastHelper.showToast(0, 3, picker.getBaseContext(), e.getMessage());
                }
                return;
        }
    }

    public BitmapRunnable(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
