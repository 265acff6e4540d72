/*
 * Reacts only to long presses on frame options of the photo edit screen. An option without
 * showLabel is ignored; otherwise the image list dialog opens, and the pick becomes a sticker on
 * the host through SourceSelectionForwarder2.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class FrameSelectionForwarder implements FrameOption.Listener {
    public final PhotoEditActivity host;

    public FrameSelectionForwarder(PhotoEditActivity host) {
        this.host = host;
    }

    @Override
    public final void onSelected(int it) {

    }

    @Override
    public final void onItemClick(View v, FrameOption item) {

    }

    @Override
    public final void onItemLongClick(View v, FrameOption item) {
        if (!item.showLabel) {
            return;
        }
        ImageSaver.showListDialog(this.host.activity, item, new SourceSelectionForwarder2(this));
    }
}
