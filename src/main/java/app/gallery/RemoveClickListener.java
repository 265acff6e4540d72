/*
 * Removes one chosen photo from the multi-choice preview strip and clears its selection in the
 * grid.
 */
package app.gallery;

import android.view.View;

import app.frame2.ThemeEntry;

public final class RemoveClickListener implements View.OnClickListener {
	public final MultiChoiceActivity host;
	public final View frame;
	public final ThemeEntry item;
	public final View checkView;
	public final int position;

	public RemoveClickListener(MultiChoiceActivity host, View frame, ThemeEntry item,
			View checkView, int position) {
		this.host = host;
		this.frame = frame;
		this.item = item;
		this.checkView = checkView;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		try {
			// Every step sits in one try block, so if one throws, the steps before it stay applied
			// and the rest are skipped.
			host.previewLayout.removeView(frame);
			host.selectedPhotos.remove(item);
			item.selected = false;
			item.itemView = null;
			host.adapter.setItemSelected(position, checkView, false);
			host.adapter.notifyDataSetChanged();
			host.updateNextButton();
			// Once the last selected photo is removed, the flipper returns to its first child
			// unless it is already there.
			if (host.selectedPhotos.size() == 0
					&& host.flipperHelper.getDisplayedChild() != 0) {
				host.flipperHelper.showChild(0);
			}
		} catch (Exception ignored) {
		}
	}
}
