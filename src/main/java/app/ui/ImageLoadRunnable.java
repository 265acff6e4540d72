/*
 * Second attempt for a thumbnail that Glide failed to load: it logs the item's frames thumbnail
 * URL and loads it into the same cell image with the adapter's cross-fade.
 */
package app.ui;

import android.util.Log;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.task.MessageBuilder;

// Retries a failed thumbnail with the item's second URL
public final class ImageLoadRunnable implements Runnable {
	public final FramesDialog.FramesAdapter.ThumbLoadListener source;

	@Override
	public final void run() {
		Log.e("AAA", MessageBuilder.newBuilder("Load sever 2 : ").append(source.item.getFramesThumbUrl()).toString());
		// No listener or error drawable is set, so a failure here is not retried again; the
		// priority is NORMAL instead of the first attempt's HIGH.
		Glide.with(source.adapter.dialog.activity.getApplicationContext()).load(source.item.getFramesThumbUrl()).transition(DrawableTransitionOptions.with(source.adapter.crossFadeFactory)).placeholder(R.color.placeholderSialogFramesMain).priority(Priority.NORMAL).into(source.holder.image);
	}

	public ImageLoadRunnable(FramesDialog.FramesAdapter.ThumbLoadListener source) {
		this.source = source;
	}
}
