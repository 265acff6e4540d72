/*
 * Each callback casts the stored activity to the type it serves. The listener must therefore be
 * built with a PhotoEditActivity for item clicks, a PelriFenActivity for sticker picks, or an
 * EditorActivity for title clicks, or the cast throws. Item clicks are routed by the entry's
 * count, and entries that need a reward go through a reward dialog or a rewarded ad first. Sticker
 * picks are routed by count in the same way as in ItemActionListener, with two more keys that keep
 * the dialog open.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.RewardAds;
import app.pelrifen.BitmapCallback;
import app.pelrifen.PelriFenActivity;
import app.config.AppConfig;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ActivityUtils;
import app.gallery2.PhotoSectionBinder;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.PhotoViewDialog;
import app.ui.RewardAdDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog2;
import util.PrefUtils;
import com.main.AppActivity;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;

/**
 * Item-click handler for PhotoEditActivity, sticker-pick handler for
 * PelriFenActivity and save-to-file handler for EditorActivity.
 */
public final class WallpaperActionListener
        implements ConfirmDialog.TitleClickListener,
        HListView.OnItemClickListener,
        StickerDialog2.OnStickerClickListener {

    public final Activity activity;

    public WallpaperActionListener(Activity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onItemClick(View selectedView, int itemIndex) {
        PhotoEditActivity editorHost = (PhotoEditActivity) activity;
        // The entry is looked up by the clicked position, so menuItems must be in the same order
        // as the list shows.
        FrameOption menuEntry = (FrameOption) editorHost.menuItems.get(itemIndex);
        switch (menuEntry.count) {
            case 3:  RewardAds.rateApp(editorHost.activity);                   break;
            case 4:  editorHost.startActivity(new Intent(editorHost.activity, AppActivity.class)); break;
            // The static pickMode is set to 2 before the multi-photo pick starts with request code
            // 2000, and it stays set afterwards.
            case 5:  AppConfig.pickMode = 2; PhotoSectionBinder.startMultiPhotoPick(editorHost, 2000);    break;
            // Count 6 hands the click to the entry's own listener, which must be non-null here.
            case 6:  menuEntry.listener.onItemClick(selectedView, menuEntry);  break;
            case 9:  break;
            default:
                // An entry with count 8, or with showLabel set, is applied at once. Any other
                // entry goes through one of the two reward flows below.
                if (menuEntry.count == 8 || menuEntry.showLabel) {
                    editorHost.applyOption(menuEntry);
                } else if (PrefUtils.hasKey(editorHost.activity, menuEntry.prefKey)) {
                    RewardDialog rewardDialog = new RewardDialog(editorHost.activity, menuEntry.items, new RefreshAfterCloseListener(editorHost, menuEntry));
                    rewardDialog.show();
                    rewardDialog.showTrialCount(menuEntry.prefKey);
                } else {
                    // The rewarded-ad dialog is created once and reused. Its callback is replaced
                    // on each click, so it acts on the current entry.
                    if (editorHost.rewardAdDialog == null) {
                        editorHost.rewardAdDialog = new RewardAdDialog(editorHost.activity);
                    }
                    editorHost.rewardAdDialog.callback = new EditorCallback(editorHost, menuEntry);
                    editorHost.rewardAdDialog.show();
                    editorHost.rewardAdDialog.setItems(menuEntry.items);
                }
                break;
        }
    }

    @Override
    public void onStickerSelected(FrameImage resultBitmap, int itemIndex, FrameOption activeMenu) {
        PelriFenActivity editorHost = (PelriFenActivity) activity;
        // A null image or null option leaves the pick unhandled.
        if (resultBitmap != null && activeMenu != null) {
            if (activeMenu.count == 2) {
                if (editorHost.blendDialog == null) {
                    // The blend dialog is created lazily and reused. Its bitmap result goes to the
                    // pelrifen BitmapCallback.
                    editorHost.blendDialog = new CaptionDialog2(editorHost, new BitmapCallback(editorHost));
                }
                editorHost.blendDialog.show();
                editorHost.blendDialog.applyStyle(resultBitmap);
            } else if (activeMenu.count == 7) {
                if (activeMenu.listener != null) {
                    activeMenu.listener.onSelected(itemIndex);
                }
                // The Border, Form, Layout, BorderBig and BorderSmall keys keep the option dialog
                // open after the pick. Every other count-7 key closes it.
                if (!activeMenu.prefKey.equals("Border") && !activeMenu.prefKey.equals("Form") && !activeMenu.prefKey.equals("Layout") && !activeMenu.prefKey.equals("BorderBig") && !activeMenu.prefKey.equals("BorderSmall")) {
                    if (editorHost.optionDialog != null) {
                        ActivityUtils.dismissDialog(editorHost.optionDialog);
                    }
                }
            } else if (activeMenu.count != 8 && activeMenu.count != 11) {
                // Counts other than 2, 7, 8, 11 and 12 do nothing.
                if (activeMenu.count != 12) return;
                // Source types 1 and 4 are always added as photo layers. Other types with the
                // Arrow key open the overlay dialog instead.
                if (resultBitmap.sourceType != 1 && resultBitmap.sourceType != 4) {
                    if (activeMenu.prefKey.equals("Arrow")) {
                        editorHost.showOverlayDialog(resultBitmap);
                    } else {
                        editorHost.addPhotoLayer(resultBitmap);
                        if (editorHost.optionDialog != null) {
                            ActivityUtils.dismissDialog(editorHost.optionDialog);
                        }
                    }
                } else {
                    editorHost.addPhotoLayer(resultBitmap);
                }
                // Every count-12 path ends by closing the option dialog, if one exists.
                if (editorHost.optionDialog == null) return;
                ActivityUtils.dismissDialog(editorHost.optionDialog);
            } else if (activeMenu.listener != null) {
                activeMenu.listener.onSelected(itemIndex);
            }
        }
    }

    @Override
    public void onTitleClick() {
        EditorActivity editorHost = (EditorActivity) activity;
        try {
            // saveName is appended directly to the save-folder string, so that string must end
            // with a separator. Any failure while opening the viewer is swallowed.
            File outputFile = new File(AppConfig.getSaveFolder(editorHost.getBaseContext()) + editorHost.saveName);
            Uri imageUri = Uri.fromFile(outputFile);
            new PhotoViewDialog(editorHost.activity, imageUri).show();
        } catch (Exception ignored) {}
    }
}
