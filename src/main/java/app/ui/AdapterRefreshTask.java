/*
 * Refreshes the font picker's grid adapter, then queues UiRunnable action 0 on the activity's UI
 * thread to hide the progress overlay and show the grid.
 */
package app.ui;

public final class AdapterRefreshTask implements Runnable {
    public final FontDialog fontPicker;

    public AdapterRefreshTask(FontDialog dialog) {
        this.fontPicker = dialog;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.fontPicker.adapter.notifyDataSetChanged();
            this.fontPicker.activity.runOnUiThread(new UiRunnable(0, this));
        }
    }
}
