/*
 * Each click builds and shows a new WhatsNewDialog on the SettingDialog's activity.
 */
package app.ui;

import android.view.View;

public final class ShowOtherDialogClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    WhatsNewDialog dialog = new WhatsNewDialog(host.activity);
    dialog.show();
  }

  public final SettingDialog host;

  public ShowOtherDialogClickListener(SettingDialog holder) {
    this.host = holder;
  }
}
