/*
 * One click handler shared by several dialogs; actionType picks the cast type and the action. 0
 * closes a BillingDialog, and 1 puts a random 2 to 4 color gradient on a CaptionDialog's text. 2
 * opens CaptionDialog2's font picker at its current font, and 3 hands a DrawingDialog's drawing to
 * its listener as a bitmap. Any other value shows another random photo. A mismatched dialog and
 * actionType throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

import app.ads2.Tasks;
import app.gallery2.ActivityUtils;
import app.text.GradientText;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Dialog dialog;

    public MultiActionClickListener(Dialog dialog, int i) {
        actionType = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i = actionType;
        if (i == 0) {
            BillingDialog billingDialog = (BillingDialog) dialog;
            billingDialog.getClass();
            ActivityUtils.dismissDialog(billingDialog);
        } else if (i == 1) {
            CaptionDialog captionDialog = (CaptionDialog) dialog;
            view.startAnimation(AnimationUtils.loadAnimation(captionDialog.activity, R.anim.scale_press));
            ArrayList<Integer> colors = Tasks.getColorPalette();
            Collections.shuffle(colors);
            // nextInt(3) is 0 to 2, so 2 to 4 colors. After the shuffle they are distinct palette
            // entries, and the palette needs at least that many.
            int count = new Random().nextInt(3) + 2;
            captionDialog.randomColors = new int[count];
            for (int j = 0; j < count; j++) {
                captionDialog.randomColors[j] = colors.get(j);
            }
            GradientText.applyGradient(captionDialog.editText, captionDialog.randomColors);
        } else if (i == 2) {
            CaptionDialog2 captionDialog2 = (CaptionDialog2) dialog;
            FontDialog quotePickerDialog = captionDialog2.fontManager;
            // Both indexes are set to the current font, so the picker opens with it highlighted.
            quotePickerDialog.selectedIndex = captionDialog2.fontIndex;
            quotePickerDialog.initialIndex = captionDialog2.fontIndex;
            quotePickerDialog.show();
        } else if (i == 3) {
            DrawingDialog drawingDialog = (DrawingDialog) dialog;
            boolean success = true;

             // The cache is enabled only for this snapshot and torn down below whether or not the
             // save succeeds.
             drawingDialog.drawView.setDrawingCacheEnabled(true);
            try {
                // A null drawing cache makes createBitmap throw, which lands in the catch.
                drawingDialog.listener.onBitmapSaved(Bitmap.createBitmap(drawingDialog.drawView.getDrawingCache()));
            } catch (Exception e) {
                // On failure a toast shows the error and the dialog stays open; it is dismissed
                // only on success.
                ToastHelper.showToast(0, 3, drawingDialog.activity, e.getMessage());
                success = false;
            }

             drawingDialog.drawView.destroyDrawingCache();
            drawingDialog.drawView.setDrawingCacheEnabled(false);
            if (success) {
                ActivityUtils.dismissDialog(drawingDialog);
            }
        } else {
            RandomPhotoDialog photoPickerDialog = (RandomPhotoDialog) dialog;
            photoPickerDialog.showRandomPhoto();
        }
    }
}
