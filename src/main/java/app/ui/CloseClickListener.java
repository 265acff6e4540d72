/*
 * Handles a close click on a SelectionDialog by first telling the settings group stored on its
 * callback that it closed, if there is one, and then dismissing the dialog.
 */
package app.ui;

import android.view.View;

import app.gallery2.ActivityUtils;

public final class CloseClickListener implements View.OnClickListener {

    public final SelectionDialog owner;

    public CloseClickListener(SelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        SelectionDialog o = owner;
        if (o.callback != null) {
            // The callback must be a TextViewHolder or this cast throws; a holder with a null
            // group skips the notice.
            SettingDialog.SettingCallback cb = ((TextViewHolder)o.callback).group;
            if (cb != null) {
                cb.onClosed();
            }
        }
        ActivityUtils.dismissDialog(o);
    }
}
