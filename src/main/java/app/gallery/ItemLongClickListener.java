/*
 * Forwards a long press to the host's photo change handling with the entry and position captured
 * at construction.
 */
package app.gallery;

import android.view.View;

import app.frame2.ThemeEntry;

public final class ItemLongClickListener implements View.OnLongClickListener {
	public final MultiChoiceActivity host;
	public final ThemeEntry item;
	public final int position;

	public ItemLongClickListener(MultiChoiceActivity host, ThemeEntry item,
			int position) {
		this.host = host;
		this.item = item;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		host.onPhotoChanged(item, position);
		// Returning false leaves the long press unconsumed, so the view may also deliver a normal
		// click afterwards.
		return false;
	}
}
