/*
 * When run, moves the selection of the listener's picker grid to the stored position.
 */
package app.ui;

public final class SelectPositionTask implements Runnable {
    public final ItemSelectListener owner;
    public final int position;

    public SelectPositionTask(ItemSelectListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        this.owner.picker.stickerGrid.setSelection(this.position);
    }
}
