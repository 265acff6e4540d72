package app.ui.actions;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

import app.gallery.MultiChoiceActivity;

import app.promo.AppLinkOpener;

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
        // Action codes: 0 opens a fixed app, 1 closes a confirm dialog, 2 centres a caption, 3
        // picks the third brush size, and any other value shows the MultiChoiceActivity menu.
        switch (action) {
            case 0: {
                MoreAppsAdapter.ViewHolder manageSM = (MoreAppsAdapter.ViewHolder) target;
                // The app id and store package are the same fixed string, not taken from the
                // clicked item.
                new AppLinkOpener(manageSM.this$0.context).openApp(
                        "com.atsdev.hdphotoeditor",
                        "com.atsdev.hdphotoeditor"
                );
                break;
            }
            case 1: {
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // A dialog that is not closable ignores the click.
                if (confirmDialog.closable) {
                    ActivityUtils.close(confirmDialog);
                }
                break;
            }
            case 2: {
                CaptionDialog2 d = (CaptionDialog2) target;

                // The press animation plays on the clicked view, while the gravity change goes to
                // the caption view.
                v.startAnimation(
                        AnimationUtils.loadAnimation(d.context,
                                R.anim.scale_press));

                d.captionView.setGravity(Gravity.CENTER);
                break;
            }

            case 3: {
                DrawingDialog dialog = (DrawingDialog) target;

                // Only the third option is shown selected. Setting all three keeps exactly one
                // highlighted.
                dialog.firstSizeOption.setSelectedAlpha(0f);
                dialog.secondSizeOption.setSelectedAlpha(0f);
                dialog.thirdSizeOption.setSelectedAlpha(1f);

                // The width is applied in dp from the dialog's brushWidth field.
                dialog.drawingView.setPaintWidthDp(dialog.brushWidth);
                break;
            }
            default:{
                ((MultiChoiceActivity) target).showMenu(v);
            }

        }
    }
}
