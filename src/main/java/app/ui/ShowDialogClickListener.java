/*
 * Each click builds and shows a new RateDialog on the SettingDialog's activity.
 */
package app.ui;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    RateDialog panel = new RateDialog(host.activity);
    panel.show();
  }

  public final SettingDialog host;

  public ShowDialogClickListener(SettingDialog holder) {
    this.host = holder;
  }
}
