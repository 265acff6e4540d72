/*
 * Click listener shared by several dialogs. mode selects both the action and the dialog type to
 * cast to, so pairing a mode with the wrong dialog throws ClassCastException. Mode 0 dismisses a
 * FramesDialog, mode 1 animates the view and sets the caption's gravity, and mode 2 copies text.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

import app.gallery2.ActivityUtils;
import app.share.TextCopier;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public void onClick(View view) {
        switch(this.mode) {
        case 0:
            FramesDialog framesDialog = (FramesDialog)this.dialog;
            ActivityUtils.dismissDialog(framesDialog);
            break;
        case 1:
            CaptionDialog2 captionDialog = (CaptionDialog2)this.dialog;
            Animation pressAnimation = AnimationUtils.loadAnimation(captionDialog.activity, R.anim.scale_press);
            view.startAnimation(pressAnimation);
            captionDialog.captionView.setGravity(8388629);
            break;
        case 2:
            FocusNameDialog focusDialog = (FocusNameDialog)this.dialog;
            TextCopier copier = new TextCopier(focusDialog.activity);

            copier.copy(focusDialog.data.text, focusDialog.data.text);
            break;
        // Any mode other than 0, 1 and 2 is treated as a StickerDialog2 and opens its menu
        // anchored at the tapped view.
        default:
            StickerDialog2 stickerDialog = (StickerDialog2)this.dialog;
            stickerDialog.showMenu2(view);
        }
    }

    public ClickHandler(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
