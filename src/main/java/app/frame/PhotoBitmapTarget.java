/*
 * Watches a bitmap load for a Note_Photo in FramePickerActivity. Success hides the progress bar.
 * Failure posts a LoadBitmapTask built from this listener, which carries the activity and photo.
 * Both methods return false, so Glide still delivers the result or failure to its target.
 */
package app.frame;

import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Bitmap load listener for a note photo
public final class PhotoBitmapTarget implements RequestListener<Bitmap> {
    public final FramePickerActivity activity;
    public final Note_Photo photo;

    public PhotoBitmapTarget(FramePickerActivity activity, Note_Photo photo) {
        this.activity = activity;

        this.photo = photo;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ViewUtils.setVisibility(this.activity.host, R.id.progressBar, View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Hand the failure to LoadBitmapTask on the main thread
        new Handler().post(new LoadBitmapTask(this));
        return false;
    }
}
