package app.frame;

import app.frame2.FrameImage;
import app.ui.FramePicker;

/**
 * Passes a picked frame image on to the owning edit activity.
 */
public final class SourceSelectionForwarder implements FramePicker.FrameSelectListener {
    public final FrameSelectionListener owner;

    public SourceSelectionForwarder(FrameSelectionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameSelected(int index, FrameImage image) {
        this.owner.host.onImageSelected(image);
    }
}
