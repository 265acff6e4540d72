/*
 * Adds a bitmap picked in the border dialog to the photo editor as a new layer, centred on the
 * square canvas.
 */
package app.frame;

import android.graphics.Bitmap;

import app.ui.BorderPicDialog;

public final class BorderBitmapCallback implements BorderPicDialog.BitmapCallback {
    public final PickerCallback editor;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        PhotoEditActivity activity1 = editor.activity;
        // For a canvas of 600 the layer is 400 square at offset 100, which leaves 100 on each
        // side.
        int canvasSize = activity1.canvasSize;
        int size = canvasSize * 4 / 6;
        int offset = canvasSize / 6;
        activity1.addBitmapLayer(bitmap, size, size, offset, offset, true);
    }

    public BorderBitmapCallback(PickerCallback callback) {
        editor = callback;
    }
}
