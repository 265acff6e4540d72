/*
 * Starts downloading a frame's original image when clicked, unless a file already exists at the
 * save folder joined directly to the given path. No separator is added between the two, and an
 * existing file makes the click do nothing.
 */
package app.ui;

import android.view.View;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.gallery2.ImageFileUtils;

public final class ItemClickListener2 implements View.OnClickListener {
    public final String path;
    public final FrameImage item;
    public final WallpaperDialog owner;

    public ItemClickListener2(WallpaperDialog wallpaperDialog, String str, FrameImage frameImage) {
        this.owner = wallpaperDialog;
        this.path = str;
        this.item = frameImage;
    }

    @Override
    public final void onClick(View view) {
        WallpaperDialog wallpaperDialog = this.owner;
        String str = this.path;
        FrameImage frameImage = this.item;
        if (!ImageFileUtils.fileExists(AppConfig.getSaveFolder(wallpaperDialog.activity) + str)) {
            wallpaperDialog.new DownloadTask(0, frameImage.getOriginalUrl()).execute(0);
        }
    }
}
