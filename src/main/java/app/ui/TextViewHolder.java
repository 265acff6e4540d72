/*
 * Pairs a TextView with a SettingDialog.SettingCallback as a SelectionDialog.SelectionCallback,
 * storing only the two references given to its constructor.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewHolder implements SelectionDialog.SelectionCallback {

    public TextViewHolder(TextView textView, SettingDialog.SettingCallback group) {
        this.textView = textView;
        this.group = group;
    }

    public final TextView textView;
    public final SettingDialog.SettingCallback group;

}
