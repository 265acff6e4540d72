/*
 * Sticker dialog callbacks for the grid photo screen. Dismissal starts the multi-photo picker for
 * one photo with request code 567, and edit shows the hold tutorial. A ready image closes the
 * progress and sticker dialogs and then opens a border dialog on it, whose result goes to
 * ResizedBitmapCallback.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.BorderPicDialog;
import app.ui.StickerDialog;

import com.main.GridPhoto_Activity;
import com.main.MultiPhotoActivity;

public final class GridPhotoCallbacks implements StickerDialog.StickerCallback {
    public final EditorActivity editor;

    public GridPhotoCallbacks(GridPhoto_Activity activity) {
        this.editor = activity;
    }

    @Override
    public final void onDismiss() {
        Intent intent = new Intent(this.editor.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        this.editor.activity.startActivityForResult(intent, 567);
    }

    @Override
    public final void onEdit() {
        this.editor.showHoldTutorial();
    }

    @Override
    public final void onImageReady(Bitmap photo) {
        ActivityUtils.dismissDialog(this.editor.progressDialog);
        ActivityUtils.dismissDialog(this.editor.stickerDialog);
        new BorderPicDialog(this.editor.activity, photo, new ResizedBitmapCallback(this)).show();
    }
}
