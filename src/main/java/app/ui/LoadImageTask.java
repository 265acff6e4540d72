/*
 * Fallback load for RandomPhotoDialog, posted by PhotoLoadListener after a failed load. It logs
 * the photo's frames thumbnail URL, loads it with Glide at high priority into secondImage, then
 * enables the favorite and save buttons.
 */
package app.ui;

import android.util.Log;

import app.ads2.Tasks;
import app.task.MessageBuilder;

import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class LoadImageTask implements Runnable {
    public final PhotoLoadListener item;

    public LoadImageTask(PhotoLoadListener listener) {
        this.item = listener;
    }

    @Override
    public void run() {
        PhotoLoadListener listener = this.item;
        RandomPhotoDialog picker = listener.picker;
        Note_Photo photo = listener.photo;
        Log.e("AAA", MessageBuilder.newBuilder("Load sever 2 : ").append(photo.getFramesThumbUrl()).toString());
        Glide.with(picker.context.getApplicationContext())
                .load(photo.getFramesThumbUrl())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.HIGH)
                .into(picker.secondImage);

        // Enabled as soon as the request starts, not when it completes as in BitmapTarget.
        Tasks.setButtonEnabled(picker.favoriteButton, true);
        Tasks.setButtonEnabled(picker.btnSave, true);
    }
}
