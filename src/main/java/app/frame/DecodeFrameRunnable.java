/*
 * Turns captured picture bytes into a bitmap and delivers it through a Handler. The result goes
 * into slot 0 of the shared bitmapHolder array. That same array is passed to BitmapRunnable with
 * the callback, so any holder of the array sees the final bitmap.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import app.ui.BitmapRunnable;

// Decodes picture bytes and posts the bitmap back through the handler
public final class DecodeFrameRunnable implements Runnable {
    public final FramePickerActivity.DecodeCallback callback;
    public final Bitmap[] bitmapHolder;
    public final byte[] data;
    public final Handler handler;

    public DecodeFrameRunnable(FramePickerActivity.DecodeCallback callback, Bitmap[] bitmapHolder, byte[] data, Handler handler) {
        this.callback = callback;
        this.bitmapHolder = bitmapHolder;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Decode image from byte array
        bitmapHolder[0] = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Flip image for front facing camera
        if (callback.activity.cameraView.getFacing() == 1) {
            Bitmap originalBitmap = bitmapHolder[0];
            Matrix matrix = new Matrix();
            // An x scale of -1 mirrors left to right while a y scale of 1 keeps the height;
            // createBitmap builds a new bitmap with the matrix applied and filtering on.
            matrix.preScale(-1.0f, 1.0f);
            bitmapHolder[0] = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        }
        // Posting makes BitmapRunnable run on the handler's thread rather than the one that
        // decoded.
        handler.post(new BitmapRunnable(callback, 1, bitmapHolder));
    }
}
