package app.frame;

import app.frame2.FrameSlot;
import app.ui.DragClickForwarder;
import app.ui.ImageClickListener;

/**
 * Posted runnable that binds the menu and drag buttons of one slot once its views exist.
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
        item.findMenuButton(owner.this$0.activity).setOnClickListener(new ImageClickListener(owner, 1, item));
        item.findDragButton(owner.this$0.activity).setOnClickListener(new DragClickForwarder(owner, 1, item));
    }
}
