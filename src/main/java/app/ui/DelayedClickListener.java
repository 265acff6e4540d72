/*
 * Handles a tap on a recent-text item: it refreshes the list, plays the press animation and 100 ms
 * later runs a StickerSaveTask for the tapped position and URL.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

public final class DelayedClickListener implements View.OnClickListener {

	public final RecentTextDialog.RecentTextAdapter owner;
	public final int position;
	public final String url;

	@Override
	public final void onClick(View view) {
		this.owner.dialog.adapter.notifyDataSetChanged();
		view.startAnimation(AnimationUtils.loadAnimation(this.owner.dialog.activity, R.anim.scale_press));
		// new Handler() binds to the looper of the thread handling the click, so the task runs on
		// that thread after the animation has started.
		new Handler().postDelayed(new StickerSaveTask(this.owner, this.position, this.url), 100L);
	}

	public DelayedClickListener(RecentTextDialog.RecentTextAdapter owner, int position, String url) {
		this.owner = owner;
		this.position = position;
		this.url = url;
	}
}
