/*
 * Shows a promotional item's name in a dialog with a single action button.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import app.gallery2.ActivityUtils;
import app.promo.PromoItem;

public final class FocusNameDialog extends Dialog {
    public final Activity activity;
    public PromoItem data;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_photoeditorad);

        ActivityUtils.setupDialog(this);

        // data must be set before the dialog is first shown, because its name is read here. Every
        // occurrence of "focus" is removed, so "focusphoto" displays as "photo". The button's
        // handler receives this dialog with code 2.
        FitButton btn = (FitButton) findViewById(R.id.btn);
        ((TextView) findViewById(R.id.name)).setText(data.name.replace("focus", ""));
        btn.setOnClickListener(new ClickHandler(this, 2));
        setCanceledOnTouchOutside(true);
    }

    public FocusNameDialog(Activity context, PromoItem model) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        this.data = model;
    }
}
