package app.ui.actions;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

import app.gallery.MultiChoiceActivity;

import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.DrawingDialog;

import app.gallery2.ActivityUtils;

/**
 * set click action for any view
 *
 */
public final class ViewActionListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ViewActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Action codes: 1 closes a confirm dialog, 2 centres a caption, 3 picks the third brush
        // size, and any other value shows the MultiChoiceActivity menu.
        switch (action) {
            case 1: {
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // A dialog that is not cancelable ignores the click.
                if (confirmDialog.cancelable) {
                    ActivityUtils.dismissDialog(confirmDialog);
                }
                break;
            }
            case 2: {
                CaptionDialog2 d = (CaptionDialog2) target;

                // The press animation plays on the clicked view, while the gravity change goes to
                // the caption view.
                v.startAnimation(
                        AnimationUtils.loadAnimation(d.activity,
                                R.anim.scale_press));

                d.captionView.setGravity(Gravity.CENTER);
                break;
            }

            case 3: {
                DrawingDialog dialog = (DrawingDialog) target;

                // Only the third option is shown selected. Setting all three keeps exactly one
                // highlighted.
                dialog.brushSmallButton.setBorderWidth(0f);
                dialog.brushNormalButton.setBorderWidth(0f);
                dialog.brushLargeButton.setBorderWidth(1f);

                // The width is applied in dp from the dialog's largeSize field.
                dialog.drawView.setPaintWidthDp(dialog.largeSize);
                break;
            }
            default:{
                ((MultiChoiceActivity) target).showMenu(v);
            }

        }
    }
}
