package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;
import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;

import app.gallery2.ActivityUtils;

public final class ToolClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				TextDialog textDialog = (TextDialog) this.target;
				// 8388693 is Gravity.BOTTOM | Gravity.END.
				textDialog.gravity = 8388693;
				view.startAnimation(AnimationUtils.loadAnimation(textDialog.context, R.anim.scale_press));
				textDialog.previewView.setGravity(textDialog.gravity);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textDialog.previewView.getLayoutParams();
				layoutParams.gravity = textDialog.gravity;
				textDialog.previewView.setLayoutParams(layoutParams);
				return;
			case 1:
				CaptionDialog captionDialog = (CaptionDialog) this.target;
				CaptionDialog.CaptionListener captionListener = captionDialog.listener;
				if (captionListener != null) {
					captionListener.onCancel();
				}
				ActivityUtils.dismiss(captionDialog);
				return;
			case 2:
				// Undo: move the last drawn path to the redo list
				FreeDrawView freeDrawView = ((DrawingDialog) this.target).drawView;
				// With no paths left, the undo does nothing.
				if (freeDrawView.n.size() > 0) {
					freeDrawView.t = true;
					freeDrawView.invalidate();
					ArrayList arrayList = freeDrawView.n;
					ArrayList arrayList2 = freeDrawView.o;
					// The last path is moved to o before it is removed from n, so a later redo can
					// bring it back.
					arrayList2.add(arrayList.get(arrayList.size() - 1));
					arrayList.remove(arrayList.size() - 1);
					freeDrawView.invalidate();
					freeDrawView.c();
					return;
				}
				return;
			default:
				CropImageView cropImageView = ((Crop_Activity) this.target).cropImageView;
				// Any type above 2 rotates the crop view.
				cropImageView.r(4, cropImageView.w0);
				return;
		}
	}

	public ToolClickListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}
}
