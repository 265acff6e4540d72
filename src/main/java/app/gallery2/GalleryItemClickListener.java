/*
 * Opens the image viewer activity for one gallery thumbnail. It reads the file name at the
 * captured position from the adapter's items, and gets the save folder and starting activity from
 * the adapter's loading task.
 */
package app.gallery2;

import android.content.Intent;
import android.view.View;

import app.config.AppConfig;

import com.main.GalleryActivity2;

import java.util.ArrayList;

/**
 * Click listener for gallery items that opens the selected image in the gallery activity.
 */
public final class GalleryItemClickListener implements View.OnClickListener {

    public final GalleryLoader.LoadGalleryTask.GalleryAdapter adapter;
    public final int position;

    public GalleryItemClickListener(GalleryLoader.LoadGalleryTask.GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.loadTask.activity, GalleryActivity2.class);
        ArrayList<String> imageFileName = new ArrayList<>();
        // Only the clicked name goes into the list, so the index 0 passed below always points at
        // it.
        imageFileName.add(adapter.items.get(position));
        intent.putStringArrayListExtra("listItem", imageFileName);
        String imageFolerPathWithName = AppConfig.getSaveFolder(adapter.loadTask.activity);
        intent.putExtra("KEY_PATCH_PICTURE", imageFolerPathWithName);
        intent.putExtra("index", 0);
        adapter.loadTask.activity.startActivity(intent);
    }
}
