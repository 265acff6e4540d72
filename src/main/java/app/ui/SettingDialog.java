/*
 * Shows settings as a full-width dialog anchored at the bottom, dimming the screen behind it to
 * 70%. Its layout holds a close button, a container and a root view with a click handler. Callers
 * wire language buttons through bindLanguageButton; each button gets a TouchEffect and a
 * LanguageClickListener that reads dialogManager. dialogManager is only created in onCreate, so
 * those clicks rely on the dialog having been created. Each call to dismiss is forwarded to the
 * callback's onDismiss.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.gallery2.LanguageSelection;
import app.gallery2.Prefs;
import app.gallery2.SettingsDialogBuilder;
import app.util.TouchEffect;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

public final class SettingDialog extends Dialog{

    public static final int DEFAULT_VALUE = 0;

    public final Activity activity;
    /**
     * Must be non-null before dismiss runs, since it is called without a check.
     */
    public SettingCallback callback;
    public LinearLayout container;

    /**
     * Null until onCreate runs.
     */
    public Prefs dialogManager;

    public final void bindLanguageButton(View view, int id, String language, LanguageSelection selection) {
        ImageView imageView = (ImageView) view.findViewById(id);
        // The TouchEffect instance is not kept; only its construction on imageView matters here.
        new TouchEffect(imageView);
        imageView.setOnClickListener(new LanguageClickListener(this, imageView, language, selection));
    }

    public SettingDialog(Activity activity, SettingCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void dismiss() {
        // The window is dismissed first, so the callback runs after the dialog is gone.
        super.dismiss();
        callback.onDismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_setting_next);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.70f;
            windowParams.gravity = Gravity.BOTTOM;
            window.setAttributes(windowParams);
        }

        // A tap outside cancels the dialog, which ends in the overridden dismiss and so reaches
        // the callback.
        setCanceledOnTouchOutside(true);

        dialogManager = new Prefs(activity);

        FitButton btnClose = findViewById(R.id.btnClose);
        container = findViewById(R.id.container);

        View.OnClickListener closeClickListener = new ClickActionListener(2, this);

        btnClose.setOnClickListener(closeClickListener);

        LinearLayout linearLayout = findViewById(R.id.root);

        // The root click handler is attached only when the layout contains a view with the root
        // id.
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new DialogClickListener2(this, 4));
        }

    }

    /**
     * Only onDismiss is called by this class.
     */
    public interface SettingCallback {
        void onClosed();
        void onDismiss();
    }

    /**
     * Empty marker type used for LanguageClickListener's callbacks field.
     */
    public interface SettingListener {
    }

    public interface DismissListener {
        void onDismiss();
    }
}
