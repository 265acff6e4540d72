/*
 * Handles a tap that needs the full wallpaper image. If the image is already saved locally, the
 * dialog's wallpaper chooser opens; otherwise the dialog's download task runs in mode 1 with the
 * image's original URL.
 */
package app.ui;

import android.view.View;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.gallery2.ImageFileUtils;

public final class CachedLoadClickListener implements View.OnClickListener {
	public final WallpaperDialog dialog;
	public final String fileName;
	public final FrameImage image;

	public CachedLoadClickListener(WallpaperDialog dialog, String fileName, FrameImage image) {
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
			wallpaperDialog.new DownloadTask(1, frameImage.getOriginalUrl()).execute(new Integer[]{Integer.valueOf(0)});
		} else {
			wallpaperDialog.openWallpaperChooser();
		}
	}
}
