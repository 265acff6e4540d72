/*
 * Assembles and shows the settings dialog by inflating section layouts into the dialog's container
 * in a fixed order. The about panel and a settings title come first. An optional start-frames
 * switch with a divider and an optional photo-pick method selector follow. A language title and a
 * row of language buttons close the list. The two flags decide which optional sections appear and
 * are also passed to LanguageSelection. Stored preferences are read through the dialog's
 * dialogManager, and every control's listener is given the dialog.
 */
package app.gallery2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import app.frame2.LabelPair;
import app.ui.OpenAppClickListener;
import app.ui.OpenSelectDialogListener;
import app.ui.PolicyClickListener;
import app.ui.SelectionDialog;
import app.ui.SettingDialog;
import app.ui.ShowDialogClickListener;
import app.ui.ShowFramesSwitchListener;
import app.ui.ShowOtherDialogClickListener;
import app.ui.SwitchToggleListener;

import java.util.ArrayList;

/**
 * Builds the settings dialog.
 */
public final class SettingsDialogBuilder {

    /**
     * Builds and shows the settings dialog with about, frame toggle,
     * method selector, and language selector sections.
     */
    public static void showSettingsDialog(Activity activity, boolean showFramesStart,
                                          boolean isHappyBirthday) {
        // Both callbacks are empty, so dismissing or closing the dialog triggers nothing here.
        SettingDialog dialog = new SettingDialog(activity,
                new app.ui.SettingDialog.SettingCallback() {
                    @Override
                    public final void onDismiss() {
                    }

                    @Override
                    public final void onClosed() {
                    }
                });

        // The dialog is shown before any content is added; sections appear in the order of the
        // addView calls below.
        dialog.show();
        String tvwTitle;

        // About section
        View about = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_about,
                dialog.container, false);
        FitButton btnRate = about.findViewById(R.id.btnRate);
        FitButton btnMore = about.findViewById(R.id.btnMore);
        FitButton btnPrivatePolicy = about.findViewById(R.id.btnPrivatePolicy);
        TextView tvwVer = about.findViewById(R.id.tvwVer);

        // If the package lookup fails, the version label keeps its layout text.
        try {
            PackageInfo pi = dialog.activity.getPackageManager().getPackageInfo(
                    dialog.activity.getPackageName(), 0);
            tvwVer.setText(String.format("Version %s", pi.versionName));
        } catch (PackageManager.NameNotFoundException e) {}

        btnPrivatePolicy.setOnClickListener(new PolicyClickListener(dialog));
        btnMore.setOnClickListener(new OpenAppClickListener(dialog));
        btnRate.setOnClickListener(new ShowDialogClickListener(dialog));

        // The what's-new button is made visible here and gets its own listener, separate from the
        // rate, more and policy buttons.
        FitButton btnWhatnew = about.findViewById(R.id.btnWhatNew);
        btnWhatnew.setVisibility(View.VISIBLE);
        btnWhatnew.setOnClickListener(new ShowOtherDialogClickListener(dialog));

        // The about panel is added only after all its buttons are wired.
        dialog.container.addView(about);

        String title = activity.getString(R.string.Setting);
        View view2 = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_title,
                dialog.container, false);
        ((TextView) view2.findViewById(R.id.tvw)).setText(title);
        dialog.container.addView(view2);

        // Show frames at start checkbox
        if (showFramesStart) {
            String chekboxTitle = activity.getString(R.string.StartFramesDialog);
            // Reads KEY_SHOWFRAMES_START with true passed as the second argument, and the switch
            // starts in that state.
            boolean checked = dialog.dialogManager.getBoolean2("KEY_SHOWFRAMES_START", true);
            View view4 = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_checkbox,
                    dialog.container, false);
            RMSwitch cb = view4.findViewById(R.id.cb);
            TextView tvwCheckbox = view4.findViewById(R.id.tvw);
            FitButton button = view4.findViewById(R.id.button);
            dialog.container.addView(view4);

            cb.setChecked(checked);
            tvwCheckbox.setText(chekboxTitle);
            ShowFramesSwitchListener listener = new ShowFramesSwitchListener(dialog);

            // Switch changes go to ShowFramesSwitchListener, and the row's button gets a
            // SwitchToggleListener holding this same switch.
            cb.addSwitchObserver(listener);

            button.setOnClickListener(new SwitchToggleListener(dialog, cb));

            // A divider closes the switch row.
            View divice = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_divice,
                    dialog.container, false);
            dialog.container.addView(divice);
        }

        // Pick photo method
        if (isHappyBirthday) {
            ArrayList<LabelPair> itemList = new ArrayList<>();
            // Each option's label is a number in string form and its text is a localized name; the
            // stored method number is matched against these labels.
            itemList.add(new LabelPair(String.valueOf(170), activity.getString(R.string.MethodpickphotoApp)));
            itemList.add(new LabelPair(String.valueOf(190), activity.getString(R.string.MethodpickphotoCrop)));
            String method = activity.getString(R.string.Methodpickphoto);
            // Handed to the selection dialog listener below; both of its methods are empty.
            app.ui.SettingDialog.SettingCallback callback = new app.ui.SettingDialog.SettingCallback() {
                @Override
                public final void onDismiss() {
                }

                @Override
                public final void onClosed() {
                }
            };

            View view4 = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_listselected,
                    dialog.container, false);
            TextView tvwTitle2 = view4.findViewById(R.id.tvwTitle);
            TextView tvwContent = view4.findViewById(R.id.tvwContent);
            FitButton button = view4.findViewById(R.id.button);
            dialog.container.addView(view4);

            tvwTitle2.setText(method);

            // Reads KEY_METHOD_SELECTPHOTO with 170, the first option's label, as the second
            // argument.
            int methodSeleted = dialog.dialogManager.getInt2("KEY_METHOD_SELECTPHOTO", 170);
            // Checks only the option whose label equals the stored number: 190 checks the second
            // option alone, and a number matching neither leaves both unchecked.
            for (LabelPair it : itemList) {
                it.checked = it.label.equals(String.valueOf(methodSeleted));
            }
            // The row's summary shows the label that SelectionDialog.selectedLabel picks from
            // these checked flags.
            tvwContent.setText(SelectionDialog.selectedLabel(itemList));

            // The listener receives the current number, title, options, summary view and empty
            // callback, so it can rebuild the choice and update tvwContent.
            button.setOnClickListener(new OpenSelectDialogListener(dialog, methodSeleted, method,
                    itemList, tvwContent, callback));
        }

        // Language selector
        LanguageSelection languageListener = new LanguageSelection(dialog, activity,
                showFramesStart, isHappyBirthday);
        tvwTitle = dialog.activity.getString(R.string.Language);
        View view3 = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_title,
                dialog.container, false);
        ((TextView) view3.findViewById(R.id.tvw)).setText(tvwTitle);
        ((ImageView) view3.findViewById(R.id.icon)).setImageResource(R.drawable.min_language);
        dialog.container.addView(view3);

        View view = dialog.activity.getLayoutInflater().inflate(R.layout.layer_setting_language,
                dialog.container, false);
        dialog.container.addView(view);

        // Each call pairs a button ID with a language code on the inflated language row; note that
        // btnIN is bound to the code "hi".
        dialog.bindLanguageButton(view, R.id.btnEN, "en", languageListener);
        dialog.bindLanguageButton(view, R.id.btnVI, "vi", languageListener);
        dialog.bindLanguageButton(view, R.id.btnFR, "fr", languageListener);
        dialog.bindLanguageButton(view, R.id.btnIN, "hi", languageListener);
        dialog.bindLanguageButton(view, R.id.btnIT, "it", languageListener);
        dialog.bindLanguageButton(view, R.id.btnRU, "ru", languageListener);
        dialog.bindLanguageButton(view, R.id.btnJA, "ja", languageListener);
        dialog.bindLanguageButton(view, R.id.btnKO, "ko", languageListener);
        dialog.bindLanguageButton(view, R.id.btnPT, "pt", languageListener);
        dialog.bindLanguageButton(view, R.id.btnDE, "de", languageListener);

    }
}
