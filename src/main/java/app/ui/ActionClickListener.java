package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;
import com.main.Crop_Activity;

import java.util.Random;

import app.gallery2.ActivityUtils;

/**
 * type picks the action, and target has to be of the type that case casts to.
 */
public final class ActionClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	@Override
	public final void onClick(View view) {
		Activity crop_Activity;

		switch (this.type) {
			case 0:
				TextDialog textDialog = (TextDialog) this.target;
				// 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, applied both to the text and
				// to the layout params.
				textDialog.gravity = 81;
				view.startAnimation(AnimationUtils.loadAnimation(textDialog.context, R.anim.scale_press));
				textDialog.previewView.setGravity(textDialog.gravity);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textDialog.previewView.getLayoutParams();
				layoutParams.gravity = textDialog.gravity;
				textDialog.previewView.setLayoutParams(layoutParams);
				return;
			case 1:
				FinishDialog finishDialog = (FinishDialog) this.target;
				ActivityUtils.dismiss(finishDialog);
				finishDialog.activity.finish();
				return;
			case 2:
				CaptionDialog captionDialog = (CaptionDialog) this.target;
				view.startAnimation(AnimationUtils.loadAnimation(captionDialog.getContext(), R.anim.scale_bounce));
				// Pick a random font and apply it to the caption
				captionDialog.fontIndex = new Random().nextInt(captionDialog.fontData.fonts.size());
				captionDialog.fontName = (String) captionDialog.fontData.fonts.get(captionDialog.fontIndex);
				// The "fonts/" prefix is stripped and added back, so entries with or without it
				// resolve to the same asset.
				captionDialog.fontName = captionDialog.fontName.replace("fonts/", "");
				captionDialog.typeface = Typeface.createFromAsset(captionDialog.context.getAssets(), "fonts/" + captionDialog.fontName);
				captionDialog.captionView.setTypeface(captionDialog.typeface);
				captionDialog.fontButton.f((captionDialog.fontIndex + 1) + ". " + captionDialog.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
				return;
			case 3:
				ActivityUtils.dismiss((RandomPhotoDialog) this.target);
				return;
			case 4:
				// The listener is told before the dialog is dismissed.
				RewardAdDialog.Listener listener = ((DismissCallback) this.target).owner.dialog.listener;
				if (listener != null) {
					listener.onDismiss();
				}
				ActivityUtils.dismiss(((DismissCallback) this.target).owner.dialog);
				return;
			default:
				crop_Activity = (Crop_Activity) this.target;
				crop_Activity.finish();
				return;
		}
	}

	public ActionClickListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}
}
