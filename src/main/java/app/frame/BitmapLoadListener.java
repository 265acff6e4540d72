/*
 * When a random sticker is picked, shows the editor's caption dialog and applies the picked item's
 * style to it.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.CaptionDialog2;
import app.ui.RandomStickerDialog;

public final class BitmapLoadListener implements RandomStickerDialog.OnRandomPickListener {
    public final FrameSelectCallback owner;

    public BitmapLoadListener(FrameSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int index, FrameImage item) {
        PhotoEditorActivity editor = this.owner.owner;
        // The dialog is created on first use with a BitmapLoadCallback and kept on the editor, so
        // later picks reuse it.
        if (editor.captionDialog == null) {
            editor.captionDialog = new CaptionDialog2(editor, new BitmapLoadCallback(editor));
        }
        editor.captionDialog.show();
        editor.captionDialog.applyStyle(item);
    }
}
