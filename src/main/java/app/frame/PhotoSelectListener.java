package app.frame;

import app.frame2.FrameImage;
import app.ui.RandomStickerDialog;

// Picker callback of ItemClickListener
public final class PhotoSelectListener implements RandomStickerDialog.OnRandomPickListener {
    public final ItemClickListener owner; // outer instance

    /**
     * The owner gives access to the editor that receives the picked item.
     */
    public PhotoSelectListener(ItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int position, FrameImage item) {
        // Add the selected item to the editor
        owner.editor.addSticker(item);
    }
}
