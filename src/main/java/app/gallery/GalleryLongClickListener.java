/*
 * Turns a long press on a gallery grid cell into a photo selection on the host, looking the entry
 * up in the adapter by position.
 */
package app.gallery;

import android.view.View;
import android.widget.AdapterView;

public final class GalleryLongClickListener implements AdapterView.OnItemLongClickListener {
	public final MultiChoiceActivity host;

	public GalleryLongClickListener(MultiChoiceActivity host) {
		this.host = host;
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterView, View view,
			int position, long id) {
		host.onPhotoChanged(host.adapter.items.get(position), position);
		// Returning true consumes the long press, so no normal click follows it.
		return true;
	}
}
