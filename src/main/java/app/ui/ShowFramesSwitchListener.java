/*
 * Each time the switch changes, saves its new checked state under KEY_SHOWFRAMES_START through the
 * settings dialog's manager.
 */
package app.ui;

import com.rm.rmswitch.RMSwitch;

public final class ShowFramesSwitchListener implements RMSwitch.RMSwitchObserver {
    public final String showFramesKey = "KEY_SHOWFRAMES_START";
    public final SettingDialog settings;

    public ShowFramesSwitchListener(SettingDialog settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckStateChange(boolean isChecked) {
        this.settings.dialogManager.putBoolean(this.showFramesKey, isChecked);
    }
}
