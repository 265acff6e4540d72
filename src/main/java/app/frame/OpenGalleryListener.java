/*
 * Click handler for a gallery grid item. It starts GalleryActivity2 with the full photoPaths list
 * under "listItem", the AppConfig save folder under "KEY_PATCH_PICTURE", and this item's position
 * under "index".
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import app.config.AppConfig;

import com.main.GalleryActivity;
import com.main.GalleryActivity2;

public final class OpenGalleryListener implements View.OnClickListener {
    public final GalleryActivity.GalleryAdapter adapter;
    public final int position;

    public OpenGalleryListener(GalleryActivity.GalleryAdapter photoAdapter, int i) {
        this.adapter = photoAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        GalleryActivity.GalleryAdapter photoAdapter = this.adapter;
        int i = this.position;
        Intent intent = new Intent(photoAdapter.activity, GalleryActivity2.class);
        intent.putStringArrayListExtra("listItem", photoAdapter.activity.photoPaths);
        intent.putExtra("KEY_PATCH_PICTURE", AppConfig.getSaveFolder(photoAdapter.activity.getBaseContext()));
        // position is the adapter index fixed when this listener was created, so it points into
        // photoPaths as ordered at that time.
        intent.putExtra("index", i);
        photoAdapter.activity.startActivity(intent);
    }
}
