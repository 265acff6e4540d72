/*
 * Click handler for one wallpaper grid item. It opens a WallpaperDialog and starts loading the
 * high-resolution image into it. It then wires the dialog's download, wallpaper, editor and share
 * buttons to separate listeners, each given the same file name and frame image.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.CachedLoadClickListener;
import app.ui.ImageTarget;
import app.ui.ItemClickListener2;
import app.ui.PathCheckClickListener;
import app.ui.ReloadClickListener;
import app.ui.WallpaperDialog;
import app.util.ViewUtils;

import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;

public final class DownloadClickListener implements View.OnClickListener {
    public final WallpaperActivity.PhotoAdapter owner;
    public final FrameImage item;
    public final int position;

    public DownloadClickListener(WallpaperActivity.PhotoAdapter adapter, FrameImage frameImage, int i) {
        owner = adapter;
        item = frameImage;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        WallpaperActivity.PhotoAdapter adapter = owner;
        FrameImage frameImage = item;
        int i = position;
        WallpaperDialog dialog = new WallpaperDialog(adapter.activity);
        dialog.show();
        // The file name is the category plus position, e.g. "Photo7.jpg"; WallpaperDialog puts it
        // in the save folder.
        String path = adapter.activity.category + i + ".jpg";
        dialog.fileName = path;
        // The progress bar is made visible before the load starts; the ImageTarget wrapping the
        // dialog receives the loaded bitmap.
        ViewUtils.setVisibility(dialog, R.id.progressBar, View.VISIBLE);
        String url = frameImage.getHighResUrl();
        Glide.with(dialog.activity.getApplicationContext()).asBitmap().load(url)
                .into(new ImageTarget(dialog));
        dialog.updateDownloadButton();
        // All four button listeners get the same path and item, so every action works on the same
        // file.
        dialog.downloadButton.setOnClickListener(new ItemClickListener2(dialog, path, frameImage));
        dialog.wallpaperButton.setOnClickListener(new CachedLoadClickListener(dialog, path, frameImage));
        dialog.editorButton.setOnClickListener(new ReloadClickListener(dialog, path, frameImage));
        dialog.shareButton.setOnClickListener(new PathCheckClickListener(dialog, path, frameImage));
    }
}
