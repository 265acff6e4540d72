/*
 * Runs once a recent text has been picked. It refreshes the adapter, passes the text to the
 * dialog's listener and then dismisses the dialog, in that order, so the listener sees the text
 * while the dialog is still open.
 */
package app.ui;

import app.gallery2.ActivityUtils;

public final class StickerSaveTask implements Runnable {
    public final RecentTextDialog.RecentTextAdapter adapter;
    public final String name;

    public StickerSaveTask(RecentTextDialog.RecentTextAdapter adapter, int pos, String name) {
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
        adapter.dialog.listener.onTextSelected(name);
        ActivityUtils.dismissDialog(adapter.dialog);
    }
}
