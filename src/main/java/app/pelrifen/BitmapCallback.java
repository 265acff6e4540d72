/*
 * Receives the bitmap produced by a caption dialog, adds it to the host activity as a new layer,
 * and then closes the host's option dialog.
 */
package app.pelrifen;

import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.CaptionDialog2;
import app.ui.StickerDialog2;

public final class BitmapCallback implements CaptionDialog2.CaptionListener {
    public final PelriFenActivity host;
    public BitmapCallback(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    public final void onResult(Bitmap bitmap) {
        if (bitmap != null) {
            PelriFenActivity activity = this.host;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // canvasSize drives both offsets. With a canvasSize of 1080 and a 400-wide bitmap, the
            // values passed are 270 and 340.
            int screenWidth = this.host.canvasSize;
            // place the layer horizontally centred, a quarter of the width from the top
            activity.addBitmapLayer(bitmap, width, height, screenWidth / 4, (screenWidth - bitmap.getWidth()) / 2, true);
        }
        // This runs for null and non-null results alike, so a cancelled or empty caption still
        // closes the option dialog.
        StickerDialog2 optionDialog = this.host.optionDialog;
        ActivityUtils.dismissDialog(optionDialog);
    }

    public final void onCancel() {}
}
