/*
 * Fills a dialog with the text of the asset update.txt and allows no dismissal by tapping outside.
 * Its positive button is handled by ToolClickListener2 kind 3. saveVersionAndDismiss stores the
 * installed versionName under preference key WN and then closes the dialog. If the content view is
 * missing, or setting the text throws, the version is saved and the dialog closes at once.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.gallery2.ActivityUtils;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class WhatsNewDialog extends Dialog {


    public final Activity activity ;
    public static final int DEFAULT_CODE = 0 ;

    public WhatsNewDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    public final void saveVersionAndDismiss() {
        try {
            // Looks up the versionName of this app's own package. If the lookup throws
            // NameNotFoundException, nothing is stored but the dialog still closes.
            final String versionNumber = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString("WN", versionNumber);
            // commit writes synchronously, so the version is saved before the dismiss below.
            editor.commit();
        } catch (final PackageManager.NameNotFoundException e) {
        }
        ActivityUtils.dismissDialog(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_whatnew);
        ActivityUtils.setupDialog(this);

        FitButton btnDialog = (FitButton) findViewById(R.id.dialog_positive);
        if (btnDialog != null) {
            btnDialog.setOnClickListener(new ToolClickListener2(3, this));
        }

        TextView textContent = findViewById(R.id.dialog_content);
        boolean isLoadedData = false;
        try {
            if (textContent != null) {

                StringBuilder buf = new StringBuilder();
                // try-with-resources closes the reader. Each line gets a trailing newline, so the
                // text always ends with one.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open("update.txt")))) {
                    String str;
                    while ((str = in.readLine()) != null) {
                        buf.append(str).append("\n");
                    }
                } catch (IOException ignored) {
                }

                // An IOException only stops reading, so any lines read so far are still shown and
                // the dialog counts as loaded.
                String text = buf.toString();
                textContent.setText(text);
                isLoadedData = true;
            }
        }catch(Exception e) {
        }

        // This path runs only when the view is absent or setting the text threw.
        if(!isLoadedData) {
            saveVersionAndDismiss();
        }

        // Tapping outside does nothing; the dialog closes only through its button or the automatic
        // dismiss above.
        setCanceledOnTouchOutside(false);
    }
}
