/*
 * Handles the gallery viewer's menu for the photo on the current pager page, whose file is
 * folderPath plus that photoList entry. Item 1 sends it to a chooser to be set as something, item
 * 2 shows its file details, and item 4 opens the save folder. Other items do nothing.
 */
package app.frame;

import app.config.AppConfig;
import app.menu.ColumnMenu;
import app.ui.FileDetailDialog;
import app.util.ToastHelper;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.main.GalleryActivity2;

import java.io.File;

public final class ImageActionListener implements ColumnMenu.Listener {
    public final GalleryActivity2 activity;

    public ImageActionListener(GalleryActivity2 galleryActivity2) {
        activity = galleryActivity2;
    }

    @Override
    public final void onItemSelected(int i) {
        if (i == 1) {
            try {
                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.addCategory("android.intent.category.DEFAULT");
                // The receiving app may read the provider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file = new File(activity.folderPath + activity.photoList.get(activity.pager.getCurrentItem()));
                // The Uri comes from a FileProvider registered under the package name plus
                // ".provider". If the file lies outside the paths that provider exposes,
                // getUriForFile throws and the error ends up in the toast below.
                intent.setDataAndType(FileProvider.getUriForFile(activity.getBaseContext(), activity.getPackageName() + ".provider", file),
                        "image/jpeg");
                intent.putExtra("mimeType", "image/jpeg");
                activity.startActivity(Intent.createChooser(intent, "Set as:"));
            } catch (Exception e) {
                ToastHelper.showToast(0, 3, activity.getBaseContext(), e.getMessage());
            }
        } else if (i == 2) {
            new FileDetailDialog(activity, new File(activity.folderPath + activity.photoList.get(activity.pager.getCurrentItem()))).show();
        } else if (i == 4) {
            File file2 = new File(activity.folderPath + activity.photoList.get(activity.pager.getCurrentItem()));
            Intent intent2 = new Intent("android.intent.action.VIEW");
            // The folder Uri is parsed from the save-folder string, while the toast shows the
            // photo's parent folder rather than that string.
            Uri folderUri = Uri.parse(AppConfig.getSaveFolder(activity.getBaseContext()));
            ToastHelper.showToast(0, 4, activity.getBaseContext(), file2.getParent());
            intent2.setDataAndType(folderUri, "resource/folder");
            activity.startActivity(Intent.createChooser(intent2, "Open folder"));
        }
    }
}
