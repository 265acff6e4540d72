package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

// Item picking for the photo editor
public final class ItemClickListener implements FrameOption.Listener {
    public final PhotoEditorActivity editor;

    public ItemClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameImage) {
        // Not used
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameImage) {
        // Only flagged options open the picker
        if (!frameImage.showLabel) return;
        // The listener is built from this instance and later reaches the editor through its owner.
        ImageSaver.showListDialog(editor.activity, frameImage, new PhotoSelectListener(this));
    }

    @Override
    public final void onSelected(int position) {
        // Not used
    }
}
