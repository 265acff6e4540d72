package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.PickerCallback;
import app.config.AppConfig;
import app.ui.actions.ThumbnailLoader;

import java.io.File;

public final class ThumbnailShareCallbacks implements ThumbnailLoader.Callback,
                                         ChangeFolderDialog.ChangeFolderCallback,
                                         ConfirmDialog.TitleClickListener,
                                         BorderPicDialog.BitmapCallback {

    public final Object owner;

    public ThumbnailShareCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // The owner must be a PickerCallback here, while onTitleClick needs a PelriFenActivity and
        // onColorSelected a DrawingDialog, so one instance serves only one of these roles.
        PelriFenActivity a = ((PickerCallback)owner).host;
        int canvasSize = a.canvasSize;
        // two thirds of the canvas, offset by one sixth
        int photoSize = (canvasSize * 4) / 6;
        int cx = canvasSize / 6;
        a.addBitmapLayer(bitmap, photoSize, photoSize, cx, cx, true);
    }

    @Override
    public final void onColorSelected(String color) {
        ((DrawingDialog) owner).drawView.setPaintColor(Color.parseColor(color));
    }

    @Override
    public final void onTitleClick() {
        PelriFenActivity a = (PelriFenActivity) owner;
        try {
            // The saved name is appended straight to the folder path, so the folder string has to
            // end with a separator.
            File file = new File(AppConfig.getSaveFolder(a.getBaseContext()) + a.savedName);
            new PhotoViewDialog(a.hostActivity, Uri.fromFile(file)).show();
        } catch (Exception e) {}
    }
}
