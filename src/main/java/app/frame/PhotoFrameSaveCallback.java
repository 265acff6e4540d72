/*
 * Listener for a random-photo dialog: a chosen Note_Photo is stamped with the current date, stored
 * in the activity's photoBox and applied.
 */
package app.frame;

import app.ui.RandomPhotoDialog;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

/** Photo-save callback for {@link RandomPhotoDialog}: adds the chosen photo to the box and applies it. */
public final class PhotoFrameSaveCallback implements RandomPhotoDialog.PhotoDialogListener {

    public final PhotoFramesItem_Activity activity;

    public PhotoFrameSaveCallback(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onTagsReady(List<String> tags, Box<Note_Photo> photoBox) {
        for (String tag : tags) {
            activity.seedBirthdayFrames();
        }
    }

    @Override
    public final void onPhotoChosen(int pos, Note_Photo photo) {
        // The date is set before put, so the saved record carries the time of the choice.
        photo.date = new Date();
        activity.photoBox.put(photo);
        activity.applyPhoto(photo);
    }
}
