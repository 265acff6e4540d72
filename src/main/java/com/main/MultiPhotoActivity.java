/*
 * Multi-pick gallery screen that opens a full view of a photo when its preview changes and, on
 * return, removes that photo from its lists if the file no longer exists. onPhotoChanged stores
 * the item and its index; onResume uses both to remove the entry from photos, from the adapter,
 * and from the selected list with its preview strip, then clears the stored item so the cleanup
 * runs only once.
 */
package com.main;

import android.content.Intent;

import app.frame2.ThemeEntry;
import app.gallery.MultiChoiceActivity;
import app.gallery2.ImageFileUtils;

import java.io.File;
import java.util.ArrayList;

public class MultiPhotoActivity extends MultiChoiceActivity {
    public ThemeEntry selectedItem = null;
    public int selectedIndex = -1;

    @Override
    public final void onPhotoChanged(ThemeEntry item, int index) {
        selectedItem = item;
        selectedIndex = index;
        Intent intent = new Intent(MultiPhotoActivity.this, GalleryActivity2.class);

        File file = new File(selectedItem.previewPath);
        // GalleryActivity2 receives a one-item list of the file name plus the parent folder with a
        // trailing slash, opened at index 0; e.g. /a/b/c.jpg gives c.jpg and /a/b/.
        ArrayList<String> todos = new ArrayList<String>();
        todos.add(file.getName());

        intent.putStringArrayListExtra("listItem", todos);
        intent.putExtra("KEY_PATCH_PICTURE", file.getParent() + "/");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (selectedItem == null) return;
        final String patch = selectedItem.previewPath;
        // Returns when there is no path or the file still exists, so cleanup runs only for a file
        // that is gone.
        if (patch == null || patch.equals("") || ImageFileUtils.fileExists(patch)) return;
        //Lấy file ảnh ra khỏi danh sách
        photos.remove(selectedIndex);
        try {
            adapter.items.remove(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        if (selectedPhotos == null) return;

        for (ThemeEntry item : selectedPhotos) {
            if (item.name.equals(selectedItem.name)) {
                try {
                    // The preview view is removed at the same index as the item, so previewLayout
                    // and selectedPhotos must keep the same order; the loop breaks right after
                    // because the list it iterates has changed.
                    int index = selectedPhotos.indexOf(item);
                    previewLayout.removeViewAt(index);
                    selectedPhotos.remove(item);
                    adapter.notifyDataSetChanged();
                    updateNextButton();
                    if (selectedPhotos.size() == 0 && flipperHelper.getDisplayedChild() != 0) {

                        flipperHelper.showChild(0);
                    }
                } catch (Exception ex) {

                }
                break;

            }
        }
        selectedItem = null;

    }


}
