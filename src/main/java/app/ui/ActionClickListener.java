/*
 * One click listener serves several screens: type picks the action and target is cast to the class
 * that action needs, so a mismatched pair throws ClassCastException on the click. Each action
 * either changes a caption dialog, dismisses a dialog or finishes an activity.
 */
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

public final class ActionClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	@Override
	public final void onClick(View view) {
		Activity crop_Activity;

		switch (this.type) {
			case 0:
				CaptionDialog textDialog = (CaptionDialog) this.target;
				// The value 81 goes into lastSelection first, so the dialog remembers the choice,
				// and is then applied to both the text gravity and the layout gravity of the edit
				// field.
				textDialog.lastSelection = 81;
				view.startAnimation(AnimationUtils.loadAnimation(textDialog.activity, R.anim.scale_press));
				textDialog.editText.setGravity(textDialog.lastSelection);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textDialog.editText.getLayoutParams();
				layoutParams.gravity = textDialog.lastSelection;
				textDialog.editText.setLayoutParams(layoutParams);
				return;
			case 1:
				ExitDialog finishDialog = (ExitDialog) this.target;
				// The dialog is dismissed before its activity is finished.
				ActivityUtils.dismissDialog(finishDialog);
				finishDialog.activity.finish();
				return;
			case 2:
				CaptionDialog2 captionDialog = (CaptionDialog2) this.target;
				view.startAnimation(AnimationUtils.loadAnimation(captionDialog.getContext(), R.anim.scale_bounce));
				// Pick a random font and apply it to the caption
				captionDialog.fontIndex = new Random().nextInt(captionDialog.fontManager.fontPaths.size());
				// Random.nextInt throws when fontPaths is empty, so the list needs at least one
				// entry; the index is always in 0..size-1.
				captionDialog.fontName = captionDialog.fontManager.fontPaths.get(captionDialog.fontIndex);
				// Removing "fonts/" and adding it back lets entries load from the fonts asset
				// folder with or without that prefix: "fonts/Abc.ttf" becomes "Abc.ttf" and loads
				// "fonts/Abc.ttf", while "fonts2/Abc.ttf" keeps its name and loads
				// "fonts/fonts2/Abc.ttf".
				captionDialog.fontName = captionDialog.fontName.replace("fonts/", "");
				captionDialog.typeface = Typeface.createFromAsset(captionDialog.activity.getAssets(), "fonts/" + captionDialog.fontName);
				captionDialog.captionView.setTypeface(captionDialog.typeface);
				// The label is 1-based with the folder and extension removed, so index 2 with
				// "fonts2/Abc.ttf" reads "3. Abc".
				captionDialog.fontButton.setText((captionDialog.fontIndex + 1) + ". " + captionDialog.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
				return;
			case 3:
				ActivityUtils.dismissDialog((RandomPhotoDialog) this.target);
				return;
			case 4:
				// The callback is told before the dialog is dismissed.
				RewardAdDialog.RewardCallback callback = ((DismissCallback) this.target).outer.callback;
				if (callback != null) {
					callback.onAdClosed();
				}
				ActivityUtils.dismissDialog(((DismissCallback) this.target).outer);
				return;
			default:
				// Every type other than 0 to 4, negatives included, lands here and needs a
				// Crop_Activity target.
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
