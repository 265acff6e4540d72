/*
 * Scrolls the sticker grid back to the position saved for the current group. It uses the first
 * selectedItems entry whose key matches, and without a match it leaves the grid as it is.
 */
package app.ui;

import java.util.Iterator;

public final class RestoreSelectionTask implements Runnable {
    public final StickerDialog2 owner;

    public RestoreSelectionTask(StickerDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StickerDialog2 dialog = this.owner;
        Iterator it = dialog.selectedItems.iterator();
        while (it.hasNext()) {
            StickerDialog2.SelectedItem selection = (StickerDialog2.SelectedItem) it.next();
            if (selection.key.equals(dialog.currentGroupKey)) {
                dialog.stickerGrid.setSelection(selection.index);
                return;
            }
        }
    }
}
