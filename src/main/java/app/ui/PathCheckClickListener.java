/*
 * Shares an image from a WallpaperDialog, downloading it first when no copy exists yet. The check
 * joins the save folder and the relative path by plain concatenation, with no separator added.
 */
package app.ui;

import android.view.View;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.gallery2.ImageFileUtils;

public final class PathCheckClickListener implements View.OnClickListener {
    public final WallpaperDialog owner;
    public final String path;
    public final FrameImage item;

    public PathCheckClickListener(WallpaperDialog owner, String path, 
                                   FrameImage item) {
        this.owner = owner;
        this.path  = path;
        this.item  = item;
    }

    @Override
    public final void onClick(View v) {
        String fullPath = AppConfig.getSaveFolder(owner.activity) + path;
        // Download the image first if it is not saved yet
        if (!ImageFileUtils.fileExists(fullPath)) {
            // If no file is found, the dialog's DownloadTask is started with code 2 and the item's
            // original URL. owner.new is required because DownloadTask is an inner class bound to
            // this dialog instance.
            owner.new DownloadTask(2, item.getOriginalUrl())
                    .execute(new Integer[]{0});
        } else {
            owner.shareImage();
        }
    }
}
