/*
 * Click listener shared by several dialogs, with type choosing the action. Type 0 plays a press
 * animation and runs a BitmapRunnable for a FontDialog after 100 ms, and 1 dismisses a
 * CaptionDialog2. Type 2 asks for confirmation before a new drawing in a DrawingDialog, and any
 * other value dismisses a RateDialog. target must be the class its type expects, or the cast
 * throws.
 */
package app.ui;

import app.gallery2.ActivityUtils;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

public final class DialogClickHandler implements View.OnClickListener {
    public final Dialog target;
    public final int type;

    public DialogClickHandler(Dialog target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FontDialog ui = (FontDialog) this.target;
                // Clicks are turned off before the delay, so repeated taps cannot post a second
                // runnable.
                view.setClickable(false);
                view.startAnimation(AnimationUtils.loadAnimation(ui.activity, R.anim.scale_press));
                new Handler().postDelayed(new BitmapRunnable(ui, 0, view), 100L);
                return;
            }
            case 1: {
                CaptionDialog2 ui = (CaptionDialog2) this.target;
                ActivityUtils.dismissDialog(ui);
                return;
            }
            case 2: {
                DrawingDialog ui = (DrawingDialog) this.target;
                ConfirmDialog dialog = new ConfirmDialog(ui.activity, new DrawViewCallbacks(ui));
                dialog.show();
                dialog.setIconRes(R.drawable.dialogalert_info);
                dialog.setIconColor("#FFFFCA28");
                dialog.setTitleText(ui.activity.getString(R.string.NewDrawing));
                dialog.setContentText(ui.activity.getString(R.string.NewDrawingMes));
                dialog.setPositiveText(ui.activity.getString(R.string.Agree));
                dialog.setNegativeText(ui.activity.getString(R.string.No));
                return;
            }
            default: {
                RateDialog ui = (RateDialog) this.target;
                ActivityUtils.dismissDialog(ui);
                return;
            }
        }
    }
}
