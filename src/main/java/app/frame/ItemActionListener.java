/*
 * Routes two callbacks through the stored activity, casting it to the type each one serves. A
 * title click opens the saved photo in a full-screen viewer. A sticker click is routed by the
 * option's count. Count 2 opens a caption dialog styled with the image. Counts 7, 8 and 11 pass
 * the index to the option's listener. Count 12 adds the image as a sticker, or applies it as an
 * arrow for an Arrow option.
 */
package app.frame;

import android.app.Activity;
import android.net.Uri;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ActivityUtils;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.PhotoViewDialog;
import app.ui.StickerDialog2;

import java.io.File;

/**
 * Serves both a PhotoEditActivity for the title link and an EditorActivity for sticker clicks. The
 * activity passed in must match the method that is called.
 */
public final class ItemActionListener implements StickerDialog2.OnStickerClickListener, ConfirmDialog.TitleClickListener {

    public final Activity activity;

    public ItemActionListener(Activity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onTitleClick() {
        // The stored activity must be a PhotoEditActivity here, or the cast throws.
        PhotoEditActivity activity = (PhotoEditActivity) this.activity;
        // Any exception while building the path, making the Uri or showing the viewer is
        // swallowed, so a failed open shows nothing.
        try {
            // photoName is appended directly to the save-folder string, so that string must end
            // with a path separator.
            File file = new File(AppConfig.getSaveFolder(activity.getBaseContext()) + activity.photoName);
            Uri fileUri = Uri.fromFile(file);
            PhotoViewDialog fullScreenDialog = new PhotoViewDialog(activity.activity, fileUri);
            fullScreenDialog.show();

        } catch (Exception e) {

        }
    }

    @Override
    public void onStickerSelected(FrameImage frameImage, int index, FrameOption option) {
        // This callback needs a PhotoEditorActivity; a null image or null option leaves the pick
        // unhandled.
        PhotoEditorActivity activity = (PhotoEditorActivity) this.activity;
        if (frameImage != null) {
            if (option != null) {
                if (option.count == 2) {
                    // The caption dialog is created once and reused on later picks. Its result
                    // goes to a BitmapLoadCallback.
                    if (activity.captionDialog == null) {
                        activity.captionDialog = new CaptionDialog2(activity, new BitmapLoadCallback(activity));
                    }
                    activity.captionDialog.show();
                    activity.captionDialog.applyStyle(frameImage);
                } else if (option.count == 7) {
                    if (option.listener != null) {
                        option.listener.onSelected(index);
                    }
                    // For the Border, Form and Layout keys the sticker dialog stays open after the
                    // pick. Every other count-7 key closes it.
                    if (!option.prefKey.equals("Border") && !option.prefKey.equals("Form") && !option.prefKey.equals("Layout")) {
                        if (activity.stickerDialog != null) {
                            ActivityUtils.dismissDialog(activity.stickerDialog);
                        }
                    }
                } else if (option.count != 8 && option.count != 11) {
                    // Any count other than 2, 7, 8, 11 or 12 does nothing.
                    if (option.count != 12) return;
                    // Source types 1 and 4 skip the Arrow check and are always added as stickers.
                    if (frameImage.sourceType != 1 && frameImage.sourceType != 4) {
                        if (option.prefKey.equals("Arrow")) {
                            activity.applyArrow(frameImage);
                        } else {
                            activity.addSticker(frameImage);
                            if (activity.stickerDialog != null) {
                                ActivityUtils.dismissDialog(activity.stickerDialog);
                            }
                        }
                    } else {
                        activity.addSticker(frameImage);
                    }
                    // Every count-12 path, including the Arrow one, ends by dismissing the sticker
                    // dialog if one exists.
                    if (activity.stickerDialog == null) return;
                    ActivityUtils.dismissDialog(activity.stickerDialog);
                } else if (option.listener != null) {
                    option.listener.onSelected(index);
                }
            }
        }
    }
}
