package tasks;

import android.view.View;

import app.gallery.MultiChoiceActivity;

import com.main.GalleryActivity2;

/**
 * kind 1, after a delete in the viewer: closes it when no photo is left, else refreshes the info
 * line of the current photo. kind 2: scrolls the picker's preview strip to its newest thumbnail.
 */
public final class PreviewPostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PreviewPostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 1 is taken as the picker. The target must match its kind, or the
        // cast throws.
        if (kind == 1) {
            GalleryActivity2 viewer = (GalleryActivity2) target;
            if (viewer.photoList.isEmpty()) {
                viewer.finish();
            } else {
                viewer.showPhotoInfo(viewer.pager.getCurrentItem());
            }
        } else {
            // Scrolling by the strip's full width brings its far end, the newest thumbnail, into
            // view.
            MultiChoiceActivity picker = (MultiChoiceActivity) target;
            ((View) picker.previewLayout.getParent()).scrollTo(picker.previewLayout.getWidth(), 0);
        }
    }
}
