/*
 * Forwards a click on a view to the host's photo change handling, with the entry and position
 * fixed when the listener was built.
 */
package app.gallery;

import android.view.View;

import app.frame2.ThemeEntry;

public final class ItemClickListener implements View.OnClickListener {
	public final MultiChoiceActivity host;
	public final ThemeEntry item;
	public final int position;

	public ItemClickListener(MultiChoiceActivity host, ThemeEntry item, int position) {
		this.host = host;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		host.onPhotoChanged(item, position);
	}
}
