/*
 * Takes the bitmap returned by the caption dialog and adds it to the PhotoEditActivity as a new
 * bitmap layer. It then closes the sticker dialog.
 */
package app.frame;

import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.CaptionDialog2;
import app.ui.StickerDialog2;

public final class BitmapCallback implements CaptionDialog2.CaptionListener {

    public final PhotoEditActivity activity;

    public BitmapCallback(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap != null) {
            boolean b = true;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The fourth argument is a quarter of canvasSize. The fifth is (canvasSize - width) /
            // 2. For example, a canvas of 1000 and a width of 400 give 250 and 300.
            int canvasM = activity.canvasSize;
            activity.addBitmapLayer(
                    bitmap, width, height, canvasM / 4,
                    (canvasM - bitmap.getWidth()) / 2, b);
        }
        // This also runs when the bitmap is null, so the sticker dialog closes on an empty result
        // too.
        StickerDialog2 c2 = activity.stickerDialog;
        ActivityUtils.dismissDialog(c2);
    }
}
