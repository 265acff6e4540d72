/*
 * Flips the settings switch when its view is clicked and saves the new state under the same key
 * ShowFramesSwitchListener uses.
 */
package app.ui;

import android.view.View;

import com.rm.rmswitch.RMSwitch;

public final class SwitchToggleListener implements View.OnClickListener {
    public final String showFramesKey = "KEY_SHOWFRAMES_START";
    public final SettingDialog settings;
    public final RMSwitch switchView;

    public SwitchToggleListener(SettingDialog settings, RMSwitch switchView) {
        this.settings = settings;
        this.switchView = switchView;
    }

    @Override
    public final void onClick(View v) {
        this.switchView.setChecked(!this.switchView.isChecked());
        // isChecked is read after the flip, so the saved value is the new state.
        this.settings.dialogManager.putBoolean(this.showFramesKey, this.switchView.isChecked());
    }
}
