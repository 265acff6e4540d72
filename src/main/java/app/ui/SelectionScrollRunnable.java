/*
 * Scrolls the sticker dialog's grid to its selected index, reading both fields when run rather
 * than when constructed.
 */
package app.ui;

public final class SelectionScrollRunnable implements Runnable {
    public final StickerDialog2 owner;

    public SelectionScrollRunnable(StickerDialog2 dialog2) {
        this.owner = dialog2;
    }

    @Override
    public final void run() {
        owner.stickerGrid.setSelection(owner.selectedIndex);
    }
}
