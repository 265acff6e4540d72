/*
 * Handles a tap that applies the full image as wallpaper: if the image is already saved locally,
 * the wallpaper is set at once; otherwise the dialog's download task runs in mode 3 with the
 * image's original URL.
 */
package app.ui;

import android.view.View;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.gallery2.ImageFileUtils;

public final class ReloadClickListener implements View.OnClickListener {
	public final WallpaperDialog dialog;
	public final String fileName;
	public final FrameImage image;

	public ReloadClickListener(WallpaperDialog dialog, String fileName, FrameImage image) {
		this.dialog = dialog;
		this.fileName = fileName;
		this.image = image;
	}

	@Override
	public final void onClick(View view) {
		WallpaperDialog wallpaperDialog = this.dialog;
		String str = this.fileName;
		FrameImage frameImage = this.image;
		// Download first unless the file is already stored locally
		if (!ImageFileUtils.fileExists(AppConfig.getSaveFolder(wallpaperDialog.getContext()) + str)) {
			// Mode 3 is what separates this path from the chooser path's mode 1; the task is
			// started with one Integer argument, 0.
			wallpaperDialog.new DownloadTask(3, frameImage.getOriginalUrl()).execute(new Integer[]{Integer.valueOf(0)});
		} else {
			wallpaperDialog.setWallpaper();
		}
	}
}
