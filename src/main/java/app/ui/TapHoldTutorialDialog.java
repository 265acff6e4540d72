package app.ui;

import app.gallery2.ActivityUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

/**
 * One-button help dialog. Its close button stores KEY_TUT_TAPHOLD, so the hint shows only once,
 * and dismisses it.
 */
public final class TapHoldTutorialDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tut_taphold);
        ActivityUtils.setupDialog(this);
        ((FitButton) this.findViewById(R.id.btnClose)).setOnClickListener(new DialogClickListener3(this, 5));
    }

    public TapHoldTutorialDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }
}
