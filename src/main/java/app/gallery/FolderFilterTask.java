/*
 * Rebuilds the gallery grid for one folder chosen from the folder popup, running as a Runnable on
 * the host activity. Index 0 shows every photo; any other index keeps only the photos whose path
 * matches the folder id. Both paths create the grid adapter on first use, point the random button
 * at the list now shown, then update the label, empty view, scroll position and animation, and
 * close the popup.
 */
package app.gallery;

import com.atsdev.happybirthdayframes.R;

import app.ui.DialogClickListener;
import app.frame2.FolderItem;
import app.frame2.ThemeEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class FolderFilterTask implements Runnable {
	public final MultiChoiceActivity host;
	public final int index;
	public final FolderItem folder;

	public FolderFilterTask(MultiChoiceActivity host, int index, FolderItem folder) {
		this.host = host;
		this.index = index;
		this.folder = folder;
	}

	@Override
	public void run() {
		MultiChoiceActivity h = this.host;
		if (this.index == 0) {
			// The adapter is created lazily and attached to the grid only once, so later runs
			// reuse it.
			if (h.adapter == null) {
				h.adapter = new GalleryAdapter(h.getApplicationContext());
				h.gridView.setAdapter(h.adapter);
			}
			h.adapter.setItems(h.photos);
			ArrayList<ThemeEntry> list = h.photos;
			// The random button gets the list being shown, so its dialog works on the same set the
			// grid displays.
			h.randomButton.setOnClickListener(new DialogClickListener(h, 2, list));
			// folder.title is written after both branches, so it replaces this label when the task
			// finishes.
			h.categoryButton.setText(R.string.folder_all);
		} else {
			if (h.adapter == null) {
				h.adapter = new GalleryAdapter(h.getApplicationContext());
				h.gridView.setAdapter(h.adapter);
			}
			// A new list is built on each run, so the host's full photo list is never changed by
			// filtering.
			ArrayList<ThemeEntry> filtered = new ArrayList<ThemeEntry>();
			String folderId = this.folder.id;
			Iterator<ThemeEntry> it = h.photos.iterator();
			while (it.hasNext()) {
				ThemeEntry tmpI = it.next();
				// Matches on the bucket id, so subfolders are not included.
				if (tmpI.fullPath.equals(folderId)) {
					filtered.add(tmpI);
				}
			}
			h.adapter.setItems(filtered);
			ArrayList<ThemeEntry> list = filtered;
			h.randomButton.setOnClickListener(new DialogClickListener(h, 2, list));
		}
		h.categoryButton.setText(this.folder.title);
		// The empty view is refreshed after the items change, so a folder with no matches shows
		// it.
		h.updateEmptyView();
		h.gridView.smoothScrollToPosition(0);
		h.setGridAnimation();
		h.folderPopup.popupWindow.dismiss();
	}
}
