/*
 * Implements both failure and permission-granted callbacks with empty bodies, so either event is
 * ignored.
 */
package app.gallery2;

import app.tasks.OnFailureListener;

public final class ReviewFallbackCallback implements OnFailureListener, StoragePermissionUtils.PermissionGrantedCallback {

    @Override
    public final void onFailure(Exception e) {

    }

    @Override
    public final void onPermissionGranted() {
    }
}
