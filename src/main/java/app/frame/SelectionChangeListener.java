/*
 * Each change goes through the gallery activity's shared selectedPaths, the same list that long
 * presses in ItemLongClickListener fill.
 */
package app.frame;

import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

/**
 * Keeps selectedPaths in sync with a checkbox and updates the delete button label with the count,
 * e.g. "Delete\n(3)".
 */
public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GalleryActivity.GalleryAdapter adapter;
    public final String name;

    public SelectionChangeListener(GalleryActivity.GalleryAdapter photoAdapter, String str) {
        this.adapter = photoAdapter;
        this.name = str;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GalleryActivity galleryActivity = this.adapter.activity;
        if (z) {
            // The contains check keeps a path from being counted twice when its box is checked
            // again.
            if (!galleryActivity.selectedPaths.contains(this.name)) {
                this.adapter.activity.selectedPaths.add(this.name);
            }
        } else {
            // remove(Object) drops the first matching path and does nothing if the path is absent.
            galleryActivity.selectedPaths.remove(this.name);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.adapter.activity.getString(R.string.Delete));
        sb.append("\n(");
        sb.append(this.adapter.activity.selectedPaths.size());
        sb.append(")");
        this.adapter.activity.deleteButton.setText(sb.toString());
    }
}
