/*
 * Places the bitmap from the border dialog in the editor at two thirds of editorSize in both
 * dimensions, offset by one sixth so it sits centred; e.g. size 600 gives 400 by 400 at 100.
 */
package app.frame;

import android.graphics.Bitmap;

import app.ui.BorderPicDialog;

public final class ResizedBitmapCallback implements BorderPicDialog.BitmapCallback {
    public final GridPhotoCallbacks owner;

    public ResizedBitmapCallback(GridPhotoCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        PhotoEditorActivity editor = this.owner.editor;
        int size = editor.editorSize;
        int delta = size * 4 / 6;
        int min = size / 6;
        editor.onBitmapReady(bitmap, delta, delta, min, min, true);
    }
}
