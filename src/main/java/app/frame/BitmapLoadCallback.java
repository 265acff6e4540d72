/*
 * Puts a photo returned by the caption dialog into the photo editor. It then closes the editor's
 * sticker dialog whether or not a photo came back.
 */
package app.frame;

import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.CaptionDialog2;

public final class BitmapLoadCallback implements CaptionDialog2.CaptionListener {
    public final PhotoEditorActivity editor;

    public BitmapLoadCallback(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onResult(Bitmap photo) {
        if (photo != null) {
            PhotoEditorActivity editor = this.editor;
            int width = photo.getWidth();
            int height = photo.getHeight();
            int size = this.editor.editorSize;
            // Passes a quarter of editorSize and the offset that centres the photo's width in
            // editorSize; e.g. size 800 and width 400 give 200 and 200.
            editor.onBitmapReady(photo, width, height, size / 4, (size - photo.getWidth()) / 2, true);
        }
        ActivityUtils.dismissDialog(this.editor.stickerDialog);
    }

    @Override
    public final void onCancel() {
    }
}
