package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;

/**
 * Left-align button of the caption dialog: sets the text and its layout gravity to bottom-start.
 */
public final class AlignClickListener implements View.OnClickListener {
	public final int type;
	public final CaptionDialog dialog;

	public AlignClickListener(int type, CaptionDialog dialog) {
		this.type = type;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// 8388691 is Gravity.BOTTOM | Gravity.START.
		dialog.lastSelection = 8388691;
		view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
		dialog.editText.setGravity(dialog.lastSelection);
		// Assumes editText sits in a LinearLayout; any other parent gives a ClassCastException.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.editText.getLayoutParams();
		layoutParams.gravity = dialog.lastSelection;
		// The gravity is changed on the existing params, so setting them again is what triggers a
		// new layout.
		dialog.editText.setLayoutParams(layoutParams);
	}
}
