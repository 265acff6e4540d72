/*
 * Handles close and confirm clicks for several dialogs and one activity, choosing the behaviour by
 * the type code given at construction and casting target to match it. Code 0 just dismisses a
 * file-detail dialog, 1 frames a photo with a coloured border and returns the result, and 2
 * notifies a settings callback before closing. All other codes open the text dialog of the target
 * activity.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.pelrifen.PelriFenActivity;
import app.gallery2.ActivityUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener(int type, Object target) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public final void onClick(View ignored) {
        switch (type) {
            case 0: {
                FileDetailDialog dialog = (FileDetailDialog) target;
                ActivityUtils.dismissDialog(dialog);
                break;
            }
            case 1: {
                BorderPicDialog dialog = (BorderPicDialog) target;
                // With no callback nothing happens at all: no bitmap is built and the dialog stays
                // open.
                if (dialog.callback != null) {
                    // Draw the photo onto a larger canvas filled with the border colour
                    int totalW = dialog.photo.getWidth() + 
                                 dialog.borderSize * 2;
                    int totalH = dialog.photo.getHeight() + 
                                 dialog.borderSize * 2;
                    Bitmap out = Bitmap.createBitmap(totalW, totalH, 
                                 dialog.photo.getConfig());
                    Canvas canvas = new Canvas(out);
                    canvas.drawColor(dialog.borderColor);
                    canvas.drawBitmap(dialog.photo, 
                                      dialog.borderSize, 
                                      dialog.borderSize, null);
                    // The source photo is recycled once it has been copied, so dialog.photo must
                    // not be drawn again after this. Only the new bitmap lives on, through the
                    // callback.
                    if (!dialog.photo.isRecycled()) dialog.photo.recycle();
                    dialog.callback.onBitmapReady(out);
                    ActivityUtils.dismissDialog(dialog);
                }
                break;
            }
            case 2: {
                SettingDialog dialog = (SettingDialog) target;
                // onClosed runs before the dismissal, while the dialog is still showing.
                dialog.callback.onClosed();
                ActivityUtils.dismissDialog(dialog);
                break;
            }
            // Any unknown type falls through to here, so target must be a PelriFenActivity for
            // every value above 2.
            case 3:
            default: {
                PelriFenActivity activity = (PelriFenActivity) target;
                activity.showTextDialog();
                break;
            }
        }
    }
}
