/*
 * Sticker-dialog callback for the frame picker. An edit request is passed to the activity.
 * Dismissal starts MultiPhotoActivity to pick one photo with request code 567. A ready image
 * closes the progress and sticker dialogs and opens a BorderPicDialog, whose result goes to a
 * BorderBitmapCallback.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.BorderPicDialog;
import app.ui.StickerDialog;
import com.main.MultiPhotoActivity;
import com.main.PhotoFramesItem_Activity;

public final class PickerCallback implements StickerDialog.StickerCallback {

    /**
     * Declared as FramePickerActivity but filled from the PhotoFramesItem_Activity passed to the
     * constructor.
     */
    public final FramePickerActivity activity;

    public PickerCallback(PhotoFramesItem_Activity photoFramesItem_Activity) {
        this.activity = photoFramesItem_Activity;
    }

    @Override
    public void onEdit() {
        activity.onEditRequested();
    }

    @Override
    public void onDismiss() {
        Intent intent = new Intent(activity.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.activity.startActivityForResult(intent, 567);
    }

    @Override
    public void onImageReady(Bitmap bitmap) {
        // Both dialogs are closed before the border dialog is shown, so the two never overlap it.
        ActivityUtils.dismissDialog(this.activity.progressDialog);
        ActivityUtils.dismissDialog(this.activity.stickerDialog);
        (new BorderPicDialog(this.activity.activity, bitmap, new BorderBitmapCallback(this))).show();
    }
}
