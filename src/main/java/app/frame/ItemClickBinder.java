package app.frame;

import app.frame2.FrameSlot;
import app.ui.ActionClickListener3;
import app.ui.DialogClickListener;

/**
 * Posted runnable that binds the menu button and the photo of one slot once its views exist.
 */
public final class ItemClickBinder implements Runnable {
    public final PhotoEditorActivity.Refresher owner;
    public final FrameSlot item;

    public ItemClickBinder(PhotoEditorActivity.Refresher owner, FrameSlot item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        PhotoEditorActivity.Refresher owner = this.owner;
        FrameSlot item = this.item;
        // Both listeners use kind 1; the slot's views must already be inflated or the finders
        // return nothing usable.
        item.findMenuButton(owner.editor.activity).setOnClickListener(new ActionClickListener3(owner, 1, item));
        item.findZoomView(owner.editor.activity).setOnClickListener(new DialogClickListener(owner, 1, item));
    }
}
