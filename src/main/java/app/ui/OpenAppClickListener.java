/*
 * Starts AppActivity from the SettingDialog's activity when the view is clicked. The intent
 * carries no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.main.AppActivity;

public final class OpenAppClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(host.activity, AppActivity.class);
    host.activity.startActivity(intent);
  }

  public final SettingDialog host;

  public OpenAppClickListener(SettingDialog holder) {
    this.host = holder;
  }
}
