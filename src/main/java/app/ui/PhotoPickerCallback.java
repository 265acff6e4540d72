/*
 * Receives the choice from a random photo dialog on behalf of a FramesDialog. The chosen photo is
 * dated, saved to the box, redrawn in the grid and applied to the activity, and then the frames
 * dialog closes. Refresh requests only redraw the grid, and tag lists are ignored.
 */
package app.ui;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.Date;
import java.util.List;

import io.objectbox.Box;

public final class PhotoPickerCallback implements RandomPhotoDialog.PhotoDialogListener {
    public final FramesDialog owner;
    public final int position;

    @Override
    public final void onPhotoChosen(int type, Note_Photo photo) {
        Note_Photo note_Photo;
        // -1 selects the position stored at construction; any other value is used as the index
        // itself, so 3 picks items.get(3).
        if (type == -1) {
            note_Photo = owner.items.get(position);
        } else {
            note_Photo = owner.items.get(type);
        }
        note_Photo.date = new Date();
        owner.box.put(note_Photo);
        owner.adapter.notifyDataSetChanged();
        owner.loadListener.activity.applyPhoto(note_Photo);
        owner.dismiss();
    }

    @Override
    public final void onRefresh() {
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onTagsReady(List<String> list, Box<Note_Photo> photoBox) {
    }

    public PhotoPickerCallback(FramesDialog framesDialog, int i) {
        this.owner = framesDialog;
        this.position = i;
    }
}
