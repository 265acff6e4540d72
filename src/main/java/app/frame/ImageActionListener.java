package app.frame;

import app.config.AppConfig;
import app.menu.ColumnMenu;
import app.ui.FileDetailDialog;
import app.util.ToastHelper;

import android.content.Intent;
import android.net.Uri;

import com.main.GalleryActivity2;

import java.io.File;

/**
 * Actions on the gallery image currently in the pager: 1 set as, 2 details, 4 open folder.
 */
public final class ImageActionListener implements ColumnMenu.OptionListener {
    public final GalleryActivity2 activity;

    public ImageActionListener(GalleryActivity2 galleryActivity2) {
        activity = galleryActivity2;
    }

    @Override
    public final void onOptionSelected(int i) {
        int requestCode = GalleryActivity2.requestCode;
        if (i == 1) {
            try {
                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.addCategory("android.intent.category.DEFAULT");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the
                // provider URI.
                intent.addFlags(1);
                // folderPath is joined by plain concatenation, so it must end with a separator.
                File file = new File(activity.folderPath + ((String) activity.fileNames.get(activity.viewPager.getCurrentItem())));
                // Authority is package name plus ".provider"; it must match the provider declared
                // for this app.
                intent.setDataAndType(a0.g_2.b(activity.getBaseContext(), activity.getPackageName() + ".provider", file),
                        "image/jpeg");
                intent.putExtra("mimeType", "image/jpeg");
                activity.startActivity(Intent.createChooser(intent, "Set as:"));
            } catch (Exception e) {
                ToastHelper.show(0, 3, activity.getBaseContext(), e.getMessage());
            }
        } else if (i == 2) {
            new FileDetailDialog(activity, new File(activity.folderPath + ((String) activity.fileNames.get(activity.viewPager.getCurrentItem())))).show();
        } else if (i == 4) {
            File file2 = new File(activity.folderPath + ((String) activity.fileNames.get(activity.viewPager.getCurrentItem())));
            Intent intent2 = new Intent("android.intent.action.VIEW");
            // Opens the configured save folder, not the parent of the current file; the parent is
            // only shown in the toast.
            Uri folderUri = Uri.parse(AppConfig.getSaveFolder(activity.getBaseContext()));
            ToastHelper.show(0, 4, activity.getBaseContext(), file2.getParent());
            intent2.setDataAndType(folderUri, "resource/folder");
            activity.startActivity(Intent.createChooser(intent2, "Open folder"));
        }
    }
}
