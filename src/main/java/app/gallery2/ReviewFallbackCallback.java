package app.gallery2;

import app.tasks.OnFailureListener;

import com.main.GalleryActivity2;

/**
 * Both callbacks here do nothing that is visible.
 */
public final class ReviewFallbackCallback implements OnFailureListener, StoragePermissionUtils.PermissionGrantedCallback {

    @Override
    public final void onFailure(Exception e) {

    }

    @Override
    public final void onPermissionGranted() {
        // The value is read and then discarded.
        int state = GalleryActivity2.NO_FLAG;
    }
}
