package app.ui;

import app.gallery2.ActivityUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

/**
 * One-button help dialog. It uses the shared initDialog setup, and its close button dismisses it.
 */
public final class TapHoldTutorialDialog extends Dialog {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tut_taphold);
        ActivityUtils.initDialog(this);
        ((FitButton) this.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TapHoldTutorialDialog.this.dismiss();
            }
        });
    }

    public TapHoldTutorialDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }
}
