/*
 * Runnable with two jobs chosen by kind: 0 refreshes a GalleryActivity's photo grid, and any other
 * value rebuilds a PhotoEditorActivity's preview. The gallery path shows the empty image for a
 * null or empty list. Otherwise it sorts photoPaths with FileDateComparator and shows the grid,
 * and in both cases it then clears the loading flag. The editor path empties previewContainer and
 * adds the slot grid's root back.
 */
package app.frame;

import android.view.View;
import android.widget.GridView;

import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;

public final class RefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
        case 0:
            GalleryActivity galleryActivity = (GalleryActivity) this.target;
            // The grid is looked up once and kept on the activity for later refreshes.
            if (galleryActivity.gridView == null) {
                galleryActivity.gridView = (GridView) galleryActivity.findViewById(R.id.lvItem_ItemActivity);
            }
            // A null or empty list shows the empty view; the hidden grid keeps its space.
            if (galleryActivity.photoPaths == null || galleryActivity.photoPaths.size() <= 0) {
                ViewUtils.setVisibility(galleryActivity.emptyImage, View.VISIBLE);
                ViewUtils.setVisibility(galleryActivity.gridView, View.INVISIBLE);
            } else {
                try {
                    Collections.sort(galleryActivity.photoPaths, galleryActivity.new FileDateComparator());
                } catch (ConcurrentModificationException unused) {
                }
                ViewUtils.setVisibility(galleryActivity.gridView, View.VISIBLE);
                GridView gridView = galleryActivity.gridView;
                // The adapter is created only on the first refresh; later refreshes just notify it
                // of changes.
                if (gridView.getAdapter() == null) {
                    galleryActivity.adapter = galleryActivity.new GalleryAdapter(galleryActivity);
                    gridView.setAdapter(galleryActivity.adapter);
                } else {
                    galleryActivity.adapter.notifyDataSetChanged();
                }
                ViewUtils.setVisibility(galleryActivity.emptyImage, View.GONE);
            }
            galleryActivity.loading = false;
            return;
        default:
            PhotoEditorActivity.Refresher refresher = (PhotoEditorActivity.Refresher) this.target;
            // Emptying the container first means root is not added on top of earlier children.
            refresher.editor.previewContainer.removeAllViews();
            PhotoEditorActivity some = refresher.editor;
            some.previewContainer.addView(some.slotGrid.root);
            return;
        }
    }
}
