/*
 * Drives a sticker picker for the host activity. Editing shows a processing indicator, and
 * dismissal opens the multi-photo picker for one image. When an image is ready, both dialogs close
 * and a border dialog is shown for it.
 */
package app.pelrifen;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.BorderPicDialog;
import app.ui.StickerDialog;
import app.ui.ThumbnailShareCallbacks;

import com.main.BlurPhoto_Activity;
import com.main.MultiPhotoActivity;

public final class PickerCallback implements StickerDialog.StickerCallback {
    public final PelriFenActivity host;
    /**
     * Takes a BlurPhoto_Activity but stores it as the PelriFenActivity host.
     */
    public PickerCallback(BlurPhoto_Activity activity) {
        this.host = activity;
    }

    public final void onEdit() {
        this.host.showProcessing();
    }

    public final void onDismiss() {
        Intent intent = new Intent(this.host.hostActivity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // This is started from hostActivity with request code 567, so the result comes back to
        // that activity's onActivityResult.
        this.host.hostActivity.startActivityForResult(intent, 567);
    }

    public final void onImageReady(Bitmap bitmap) {
        PelriFenActivity bkgActivity = this.host;
        ActivityUtils.dismissDialog(bkgActivity.processingDialog);
        ActivityUtils.dismissDialog(bkgActivity.photoPicker);
        new BorderPicDialog(bkgActivity.hostActivity, bitmap, new ThumbnailShareCallbacks(this)).show();
    }
}
