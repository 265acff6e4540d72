package app.frame;

import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

/**
 * Keeps selectedItems in sync with a checkbox and updates the delete button label with the count,
 * e.g. "Delete\n(3)".
 */
public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GalleryActivity.PhotoAdapter adapter;
    public final String name;

    public SelectionChangeListener(GalleryActivity.PhotoAdapter photoAdapter, String str) {
        this.adapter = photoAdapter;
        this.name = str;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GalleryActivity galleryActivity = this.adapter.activity;
        if (z) {
            // Guards against duplicates, so the count shown equals the number of distinct names.
            if (!galleryActivity.selectedItems.contains(this.name)) {
                this.adapter.activity.selectedItems.add(this.name);
            }
        } else {
            galleryActivity.selectedItems.remove(this.name);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.adapter.activity.getString(R.string.Delete));
        sb.append("\n(");
        sb.append(this.adapter.activity.selectedItems.size());
        sb.append(")");
        this.adapter.activity.deleteButton.setLabel(sb.toString());
    }
}
