/*
 * A second type-dispatched click listener: type picks the action and target is cast to that
 * action's class. It covers caption alignment, cancelling a caption dialog, undo in a drawing
 * dialog and rotating a crop image.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;
import com.rm.freedrawview.FreeDrawView;

import app.gallery2.ActivityUtils;

public final class ToolClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				CaptionDialog textDialog = (CaptionDialog) this.target;
				// Same steps as the gravity-81 action, with 8388693; lastSelection is stored first
				// so the dialog remembers the choice.
				textDialog.lastSelection = 8388693;
				view.startAnimation(AnimationUtils.loadAnimation(textDialog.activity, R.anim.scale_press));
				textDialog.editText.setGravity(textDialog.lastSelection);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textDialog.editText.getLayoutParams();
				layoutParams.gravity = textDialog.lastSelection;
				textDialog.editText.setLayoutParams(layoutParams);
				return;
			case 1:
				CaptionDialog2 captionDialog = (CaptionDialog2) this.target;
				// The listener is told to cancel before dismissal, and the dialog is dismissed
				// even when no listener is set.
				CaptionDialog2.CaptionListener captionListener = captionDialog.listener;
				if (captionListener != null) {
					captionListener.onCancel();
				}
				ActivityUtils.dismissDialog(captionDialog);
				return;
			case 2:
				// Undo: move the last drawn path to the redo list; with no paths left it does nothing.
				FreeDrawView freeDrawView = ((DrawingDialog) this.target).drawView;
				freeDrawView.undoLast();
				return;
			// Every type other than 0 to 2 lands here and needs a Crop_Activity target.
			default:
				CropImageView cropImageView = ((Crop_Activity) this.target).cropImageView;
				// Each tap rotates by ROTATE_M90D, so repeated taps add up.
				cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
				return;
		}
	}

	public ToolClickListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}
}
