package app.frame;

import app.frame2.FrameImage;
import app.ui.FramePicker;

/**
 * Passes a picked frame image on to the owning host.
 */
public final class SourceSelectionForwarder3 implements FramePicker.FrameSelectListener {
    public final SourceSelectionForwarder3Owner owner;

    public SourceSelectionForwarder3(SourceSelectionForwarder3Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameSelected(int index, FrameImage item) {
        this.owner.host.onImageSelected(item);
    }
}
