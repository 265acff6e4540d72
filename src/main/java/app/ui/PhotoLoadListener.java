package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

/**
 * Glide request listener: on failure it retries by loading the thumbnail through LoadImageTask.
 */
public final class PhotoLoadListener implements y2.h_2<Bitmap> {
    public final RandomPhotoDialog picker;
    public final Note_Photo photo;

    public PhotoLoadListener(RandomPhotoDialog photoView, Note_Photo photo) {
        this.picker = photoView;
        this.photo = photo;
    }

    @Override
    public void b(j2.t_2 e) {
        // Posted to a Handler so the retry runs after the failure callback returns, not inside it.
        new Handler().post(new LoadImageTask(this));
    }

    @Override
    public void l(Object obj) {
        final Bitmap bitmap = (Bitmap) obj;
    }
}
