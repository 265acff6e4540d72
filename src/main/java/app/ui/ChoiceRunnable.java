/*
 * Deferred work chosen by type. Type 0 re-enables the clicked view and dismisses the recent-text
 * dialog. Any other type puts a loaded bitmap into the first slot of the current frame and
 * schedules a follow-up runnable for 100 ms later.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.BlurImageTarget;
import app.pelrifen.PageRefreshRunnable;
import app.frame2.FrameSlot;
import app.gallery2.ActivityUtils;

public final class ChoiceRunnable implements Runnable {

	public final int type;
	public final Object target;
	public final Object argument;

	@Override
	public final void run() {
		switch (type) {
			case 0:
				RecentTextDialog recentTextDialog = (RecentTextDialog) this.target;
				// For type 0, argument must be the View that was clicked; it is made clickable
				// again before the dialog is dismissed.
				View clickedView = (View) this.argument;
				clickedView.setClickable(true);
				ActivityUtils.dismissDialog(recentTextDialog);
				return;
			default:
				BlurImageTarget imageTarget = (BlurImageTarget) this.target;
				Bitmap bitmap = (Bitmap) this.argument;
				PelriFenActivity activity = imageTarget.owner.activity;
				// Slot 0 is refitted first, then it gets the bitmap; the refit is repeated 100 ms
				// later.
				activity.zoomToFit(0, false);
				((FrameSlot) ((ArrayList) imageTarget.owner.activity.currentFrame.buildSlots()).get(0)).findZoomView(imageTarget.owner.activity.hostActivity).setImageBitmap(bitmap);
				((FrameSlot) ((ArrayList) imageTarget.owner.activity.currentFrame.buildSlots()).get(0)).findZoomView(imageTarget.owner.activity.hostActivity).postDelayed(new PageRefreshRunnable(imageTarget), 100L);
				return;
		}
	}

	/**
	 * The parameter order here is target, type, argument, unlike the listeners that take type
	 * first.
	 */
	public ChoiceRunnable(Object target, int type, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}
}
