/*
 * Serves two callbacks through one Object field. As a bitmap callback it adds the bitmap to the
 * editor reached through the target, and as a permission callback it casts the target to an
 * Activity and starts a gallery load. Each instance works only in the role that matches its
 * target's type.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import app.frame.PhotoEditorActivity;
import app.gallery2.GalleryLoader;
import app.gallery2.StoragePermissionUtils;

public final class BitmapPermissionCallback implements StoragePermissionUtils.PermissionGrantedCallback, BorderPicDialog.BitmapCallback {
    public final Object target;

    public BitmapPermissionCallback(Object object) {
        target = object;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        PhotoEditorActivity definedActivity = ((PhotoEditorActivity.EditorCallback) target).editor;
        int size = definedActivity.editorSize;
        // Example: an editorSize of 600 passes 400 three times, then 100.
        int i = (size * 4) / 6;
        definedActivity.addBitmap(bitmap, i, i, i, size / 6, true);
    }

    @Override
    public final void onPermissionGranted() {
        Activity activity = (Activity) target;
        new GalleryLoader.LoadGalleryTask(activity).execute(new Integer[0]);
    }
}
