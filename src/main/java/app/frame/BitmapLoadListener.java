package app.frame;

import app.frame2.FrameImage;
import app.ui.CaptionDialog2;
import app.ui.FramePicker;

/**
 * Opens the caption dialog for the chosen frame image.
 */
public final class BitmapLoadListener implements FramePicker.FrameSelectListener {
    public final FrameClickHandler2 owner;

    public BitmapLoadListener(FrameClickHandler2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameSelected(int index, FrameImage item) {
        PhotoEditorActivity editor = this.owner.editor;
        // The caption dialog is created once and then reused for each selection.
        if (editor.captionDialog == null) {
            editor.captionDialog = new CaptionDialog2(editor, new BitmapLoadCallback(editor));
        }
        editor.captionDialog.show();
        // load runs after show, so the dialog is visible when it loads the item.
        editor.captionDialog.load(item);
    }
}
