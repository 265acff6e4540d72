package app.ui;

import android.view.View;

import app.gallery2.ActivityUtils;

/**
 * Save button of RandomPhotoDialog: hands the photo on screen to the listener and closes the
 * dialog. currentIndex stays -1 when the dialog previews a photo the caller picked itself.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    public final RandomPhotoDialog dialog;

    public TypedClickListener(int type, RandomPhotoDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = dialog.currentIndex;
        // An index of -1 sends a null photo. Any other index must lie within photos.
        dialog.listener.onPhotoChosen(index, index == -1 ? null : dialog.photos.get(index));
        // Dismissed only after the listener has run, so the listener still sees the dialog open.
        ActivityUtils.dismissDialog(dialog);
    }
}
