package app.ui;

import com.bean.Note_Photo;

import io.objectbox.query.QueryFilter;

/**
 * Query filter of RandomPhotoDialog.TagLoadTask: keeps the photos whose group is one of the task's
 * tags.
 */
public final class BitmapCallback implements QueryFilter<Note_Photo> {
    public final RandomPhotoDialog.TagLoadTask task;

    public BitmapCallback(RandomPhotoDialog.TagLoadTask task) {
        this.task = task;
    }

    @Override
    public final boolean keep(Note_Photo photo) {
        // Keeps a photo only when its group equals one of the task's tags; an empty tag set keeps
        // nothing.
        return task.tags.contains(photo.getGroup());
    }
}
