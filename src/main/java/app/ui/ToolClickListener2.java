/*
 * Dispatches a click by type. Type 0 closes a caption dialog, and 1 finishes an ImageEditDialog by
 * returning its bitmap, tinted when a color was chosen. Type 2 opens a billing dialog for a reward
 * dialog, and 3 calls saveVersionAndDismiss on a what's-new dialog. Any other type opens the edit
 * menu for the second slot of the current frame.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import java.util.ArrayList;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameSlot;
import app.gallery2.ActivityUtils;

public final class ToolClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ToolClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CaptionDialog captionDialog = (CaptionDialog) this.target;
                captionDialog.getClass();
                ActivityUtils.dismissDialog(captionDialog);
                return;
            case 1:
                ImageEditDialog dialog = (ImageEditDialog) this.target;
                // With no color chosen, or before the image has loaded, the callback gets
                // editedBitmap as it is, which may be null.
                if (dialog.selectedColor == -1 || dialog.editedBitmap == null) {
                    dialog.callback.onEditDone(dialog.editedBitmap);
                } else {
                    // Tints a mutable copy with the chosen color in the current filter mode.
                    Bitmap resultBitmap = dialog.editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Paint paint = new Paint();
                    if (dialog.selectedColor != -1) {
                        // A filterMode other than 0 or 1 leaves the paint without a filter, so the
                        // copy comes back untinted.
                        if (ImageEditDialog.filterMode == 0) {
                            paint.setColorFilter(new PorterDuffColorFilter(dialog.selectedColor, PorterDuff.Mode.SRC_ATOP));
                        } else if (ImageEditDialog.filterMode == 1) {
                            paint.setColorFilter(new PorterDuffColorFilter(dialog.selectedColor, PorterDuff.Mode.MULTIPLY));
                        }
                    }
                    new Canvas(resultBitmap).drawBitmap(resultBitmap, 0.0f, 0.0f, paint);
                    dialog.callback.onEditDone(resultBitmap);
                }
                // Set before dismissing so that the dialog's dismiss override doesn't also report
                // a cancel.
                dialog.dismissedByUser = true;
                ActivityUtils.dismissDialog(dialog);
                return;
            case 2:
                RewardDialog rewardDialog = (RewardDialog) this.target;
                new BillingDialog(rewardDialog.activity, new DialogCallbackAdapter(rewardDialog)).show();
                return;
            case 3:
                WhatsNewDialog whatsNewDialog = (WhatsNewDialog) this.target;
                whatsNewDialog.saveVersionAndDismiss();
                return;
            default:
                PelriFenActivity activity = (PelriFenActivity) this.target;
                // buildSlots must return an ArrayList with at least two slots.
                activity.showEditMenu(view, (FrameSlot) ((ArrayList) activity.currentFrame.buildSlots()).get(1));
                return;
        }
    }
}
