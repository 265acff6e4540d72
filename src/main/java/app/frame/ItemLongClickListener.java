/*
 * Long-press handler for a gallery grid item. Each press flips the gallery's selection mode:
 * entering it checks the remove toggle and shows the delete button, and leaving it unchecks the
 * toggle and hides the button. In both cases the pressed path is added to selectedPaths if absent,
 * the grid adapter is refreshed, and the delete button's label is rewritten with the current
 * count.
 */
package app.frame;

import android.view.View;
import android.widget.BaseAdapter;

import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final GalleryActivity.GalleryAdapter adapter;
    public final String name;

    public ItemLongClickListener(GalleryActivity.GalleryAdapter photoAdapter, String str) {
        this.adapter = photoAdapter;
        this.name = str;
    }

    public final boolean onLongClick(View view) {
        GalleryActivity.GalleryAdapter photoAdapter = this.adapter;
        String str = this.name;
        GalleryActivity galleryActivity = photoAdapter.activity;
        // Long press toggles selection mode
        if (!galleryActivity.selectionMode) {
            galleryActivity.removeToggle.setChecked(true);
            // clearAnimation stops any animation still running on the button before it is made
            // visible.
            galleryActivity.deleteButton.clearAnimation();
            ViewUtils.setVisibility(galleryActivity.deleteButton, View.VISIBLE);
            galleryActivity.selectionMode = true;
        } else {
            galleryActivity.removeToggle.setChecked(false);
            GalleryActivity galleryActivity2 = photoAdapter.activity;
            galleryActivity2.selectionMode = false;
            ViewUtils.setVisibility(galleryActivity2.deleteButton, View.GONE);
        }
        // The path is added even when leaving selection mode. The contains check keeps it from
        // appearing twice, so the count in the label stays a count of distinct paths.
        if (!photoAdapter.activity.selectedPaths.contains(str)) {
            photoAdapter.activity.selectedPaths.add(str);
        }
        GalleryActivity galleryActivity3 = photoAdapter.activity;
        BaseAdapter baseAdapter = galleryActivity3.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(galleryActivity3.getString(R.string.Delete));
        sb.append("\n(");
        sb.append(photoAdapter.activity.selectedPaths.size());
        sb.append(")");
        photoAdapter.activity.deleteButton.setText(sb.toString());
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
