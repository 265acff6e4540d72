/*
 * Opens a new selection dialog on every click. The dialog lists the given items and reports back
 * through a holder of the label and the callback.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class OpenSelectDialogListener implements View.OnClickListener {

    public final String key;
    public final String methodKey;
    public final List items;
    public final TextView label;
    public final SettingDialog.SettingCallback callback;
    public final SettingDialog owner;

    public OpenSelectDialogListener(SettingDialog settingDialog, int i, final String str, final ArrayList items3, final TextView textView, SettingDialog.SettingCallback bVar) {
        this.owner = settingDialog;
        this.methodKey = "KEY_METHOD_SELECTPHOTO";
        this.key = str;
        this.items = items3;
        this.label = textView;
        this.callback = bVar;
    }

    @Override
    public final void onClick(final View view) {
        // The fixed method key is passed as the dialog's preference key and str as its title. As a
        // result, every choice is saved under KEY_METHOD_SELECTPHOTO.
        SelectionDialog dialog = new SelectionDialog(owner.activity, methodKey, key, items, new TextViewHolder(label, callback));
        dialog.show();
    }
}
