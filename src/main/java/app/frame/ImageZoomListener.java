/*
 * Listener for the image zoom controller that stores the photo editor and one frame slot but
 * declares no methods of its own.
 */
package app.frame;

import app.frame2.FrameSlot;

import com.view.imagezoom.ImageZoomController;

public final class ImageZoomListener implements ImageZoomController.Listener {
    public final PhotoEditorActivity editor;
    public final FrameSlot item;

    public ImageZoomListener(PhotoEditorActivity editor, FrameSlot item) {
        this.editor = editor;
        this.item = item;
    }
}
