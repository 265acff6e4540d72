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
    public final void onPrimaryClick(View view, FrameOption frameImage) {
        // Not used
    }

    @Override
    public final void onSecondaryClick(View view, FrameOption frameImage) {
        // Only flagged options open the picker
        if (!frameImage.showLabel) return;
        // The listener is built from this instance and later reaches the editor through its owner.
        ImageSaver.showPicker(editor.host, frameImage, new PhotoSelectListener(this));
    }

    @Override
    public final void onItemSelected(int position) {
        // Not used
    }
}
