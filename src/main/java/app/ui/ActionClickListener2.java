/*
 * Dispatches a click to one of four actions chosen by an integer code fixed at construction,
 * casting the stored target to the type that code expects.
 */
package app.ui;

import android.view.View;

import app.frame.MainMenuCallback;
import app.gallery2.ActivityUtils;
import com.main.MainActivity;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0 and 1 dismiss a caption or image-edit dialog, and 2 asks a random-sticker dialog
        // to pick. Any other value opens a billing dialog for a main activity. A target of the
        // wrong type throws ClassCastException on click.
        switch (action) {
            case 0:
                ActivityUtils.dismissDialog(((CaptionDialog) target));
                return;
            case 1:
                ActivityUtils.dismissDialog(((ImageEditDialog) target));
                return;
            case 2:
                ((RandomStickerDialog) target).pickRandom();
                return;
            default:
                new BillingDialog((MainActivity) target, new MainMenuCallback((MainActivity) target)).show();
        }
    }
}
