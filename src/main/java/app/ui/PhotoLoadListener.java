/*
 * Glide listener for RandomPhotoDialog loads. On failure it queues a LoadImageTask that retries
 * with the photo's frames thumbnail URL. Both callbacks return false, so Glide still does its
 * normal target handling.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PhotoLoadListener implements RequestListener<Bitmap> {
    public final RandomPhotoDialog picker;
    public final Note_Photo photo;

    public PhotoLoadListener(RandomPhotoDialog photoView, Note_Photo photo) {
        this.picker = photoView;
        this.photo = photo;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The retry runs as a separate message on this thread's looper, after this callback
        // returns.
        new Handler().post(new LoadImageTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
