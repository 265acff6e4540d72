/*
 * Changes the app language when a language button is tapped. It plays a press animation and builds
 * a Locale, mapping "pt" to Brazilian Portuguese. It makes that locale the JVM default and the
 * activity's resource configuration, and saves the language code under KEY_LANGUAGE. Finally it
 * closes the selection's dialog and opens a new settings dialog with the same two options, so the
 * new one is built from the updated resources.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.gallery2.LanguageSelection;
import app.gallery2.SettingsDialogBuilder;

import com.atsdev.happybirthdayframes.R;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Declared as SettingListener, but the constructor only accepts a LanguageSelection, so the
     * cast in onClick always holds.
     */
    public final SettingDialog.SettingListener callbacks;

    public final SettingDialog settingDialog;
    public final ImageView imageView;
    public final String language;

    public LanguageClickListener(SettingDialog settingDialog, ImageView imageView, String language, LanguageSelection callbacks) {
        this.settingDialog = settingDialog;
        this.imageView = imageView;
        this.language = language;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View v) {
        imageView.startAnimation(AnimationUtils.loadAnimation(settingDialog.activity, R.anim.scale_press));

        Locale locale;
        // Only "pt" gets a region. Every other code becomes a language-only Locale.
        if (language.equals("pt")) {
            locale = new Locale("pt", "BR");
        } else {
            locale = new Locale(language);
        }

        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale into updateConfiguration.
        Configuration config = new Configuration();
        config.locale = locale;
        settingDialog.activity.getResources().updateConfiguration(config, null);

        // Only the language part is stored, so "pt" is saved without its BR region.
        settingDialog.dialogManager.putString("KEY_LANGUAGE", Locale.getDefault().getLanguage());

        LanguageSelection selection = (LanguageSelection) callbacks;
        SettingDialog dialog = selection.dialog;
        Activity activity = selection.activity;
        boolean primaryOption = selection.primaryOption;
        boolean secondaryOption = selection.secondaryOption;
        // This goes through SettingDialog.dismiss, so the dialog's callback also gets onDismiss
        // before the new dialog is shown.
        dialog.dismiss();
        SettingsDialogBuilder.showSettingsDialog(activity, primaryOption, secondaryOption);
    }

}
