package app.pelrifen;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery2.ActivityUtils;
import app.ui.BorderPicDialog;
import app.ui.StickerDialog;
import app.ui.ThumbnailShareCallbacks;

import com.main.BlurPhoto_Activity;
import com.main.MultiPhotoActivity;

/**
 * Photo picker callbacks: start a one-photo pick, show progress, then open the border dialog with
 * the result.
 */
public final class PickerCallback implements StickerDialog.StickerCallback {
    public final PelriFenActivity f$0;
    public PickerCallback(BlurPhoto_Activity activity) {
        this.f$0 = activity;
    }

    public final void onEdit() {
        this.f$0.showProcessing();
    }

    public final void onDismiss() {
        Intent intent = new Intent(this.f$0.hostActivity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        // Only one photo is asked for.
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // The result comes back to hostActivity under request code 567; keep this code in step
        // with that handler.
        this.f$0.hostActivity.startActivityForResult(intent, 567);
    }

    public final void onImageReady(Bitmap bitmap) {
        PelriFenActivity bkgActivity = this.f$0;
        // The progress and picker dialogs are closed before the border dialog opens.
        ActivityUtils.dismissDialog(bkgActivity.processingDialog);
        ActivityUtils.dismissDialog(bkgActivity.photoPicker);
        new BorderPicDialog(bkgActivity.hostActivity, bitmap, new ThumbnailShareCallbacks(this)).show();
    }
}
