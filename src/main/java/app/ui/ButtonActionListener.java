/*
 * Routes clicks from several unrelated screens through one listener. The constructor fixes a type
 * code and a target object, and onClick casts the target to the class that code expects before
 * acting on it. Codes 0 and 1 drive caption dialogs: 0 opens the recent-text picker and 1 turns
 * the typed caption into a bitmap. Code 2 redoes a drawing stroke, 3 rotates the crop view, and
 * every other code opens the photo editor's edit menu. A target whose class does not match its
 * code fails with a ClassCastException at click time.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;
import com.rm.freedrawview.FreeDrawView;

import app.frame.PhotoEditorActivity;
import app.gallery2.ActivityUtils;

public final class ButtonActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ButtonActionListener(int type, Object target) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CaptionDialog dialog = (CaptionDialog) target;
                // The press animation plays on the clicked view itself. The picker then opens with
                // an ActionHandler built around this dialog as its listener.
                Animation anim = AnimationUtils.loadAnimation(dialog.activity, 
                                 R.anim.scale_press);
                v.startAnimation(anim);
                RecentTextDialog popup = new RecentTextDialog(dialog.activity, 
                                         new ActionHandler(dialog));
                popup.show();
                break;
            }
            case 1: {
                CaptionDialog2 dialog = (CaptionDialog2) target;
                try {
                    // Render the caption text into a bitmap via the drawing cache
                    dialog.captionView.clearComposingText();
                    // Composing text is cleared and focus is turned off before the snapshot, so
                    // the cached drawing carries no composing underline and no focused-state
                    // cursor. Both focus flags are restored once the bitmap has been handed over.
                    dialog.captionView.setFocusable(false);
                    dialog.captionView.setFocusableInTouchMode(false);
                    dialog.captionView.setDrawingCacheEnabled(true);
                    // The drawing cache is copied into a new bitmap because disabling the cache on
                    // the next line frees it. Passing the cache itself would hand out a bitmap
                    // that may already be released.
                    Bitmap bmp = Bitmap.createBitmap(
                                 dialog.captionView.getDrawingCache());
                    dialog.captionView.setDrawingCacheEnabled(false);
                    dialog.listener.onResult(bmp);
                    dialog.captionView.setFocusable(true);
                    dialog.captionView.setFocusableInTouchMode(true);
                    // The text is saved to the recent list, and the font name under KEY_FONTNAME2,
                    // only after the bitmap has reached the listener. An exception at any step
                    // silently skips the rest, but the dialog is still dismissed below.
                    RecentTextDialog.saveRecentText(
                            dialog.captionView.getText().toString());
                    dialog.prefs.putString("KEY_FONTNAME2", dialog.fontName);
                } catch (Exception ignored) {
                }
                ActivityUtils.dismissDialog(dialog);
                break;
            }
            case 2: {
                DrawingDialog dialog = (DrawingDialog) target;
                FreeDrawView view = dialog.drawView;
                // Move the last path from the undo stack back into the drawing
                view.redoLast();
                break;
            }
            case 3: {
                Crop_Activity activity = (Crop_Activity) target;
                CropImageView cropView = activity.cropImageView;
                // Each click turns the crop image a further 90 degrees, so four clicks bring it
                // back to where it started.
                cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            }
            default: {
                PhotoEditorActivity.Refresher listener = 
                        (PhotoEditorActivity.Refresher) target;
                PhotoEditorActivity activity = listener.editor;
                // The menu is anchored to the clicked view and opened for the editor's current
                // selectedIndex.
                activity.showEditMenu(v, activity.selectedIndex);
                break;
            }
        }
    }
}
