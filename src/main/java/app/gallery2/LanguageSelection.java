package app.gallery2;

import android.app.Activity;

import app.ui.SettingDialog;

/**
 * What a language button needs to rebuild the settings dialog with the same options.
 */
public final class LanguageSelection implements SettingDialog.SettingListener {
    public final SettingDialog dialog;
    public final Activity activity;
    public final boolean primaryOption;
    public final boolean secondaryOption;

    /**
     * Values are stored as given; nulls are not checked here.
     */
    public LanguageSelection(SettingDialog dialog, Activity activity, boolean primaryOption, boolean secondaryOption) {
        this.dialog = dialog;
        this.activity = activity;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }
}
