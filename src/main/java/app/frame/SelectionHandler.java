/*
 * Routes a picked sticker-dialog item by the count field of its option. Type 2 opens the caption
 * dialog, types 7, 8 and 11 forward the index to the option's own listener, and type 12 adds the
 * image to the editor. Other types do nothing, and a null image or option does nothing at all.
 */
package app.frame;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ActivityUtils;
import app.ui.CaptionDialog2;
import app.ui.StickerDialog2;

public final class SelectionHandler implements StickerDialog2.OnStickerClickListener {
    public final PhotoEditActivity editor;

    @Override
    public final void onStickerSelected(FrameImage frameImage, int i, FrameOption frameOption) {
        if (frameImage == null) {
            return;
        }
        if (frameOption == null) {
            return;
        }
        int type = frameOption.count;
        // Type 2 opens the caption dialog instead of adding anything.
        if (type != 2) {
            StickerDialog2 dialog;
            if (type != 7) {
                // Types 8 and 11 forward the index and return without closing the sticker dialog.
                if (type == 8 || type == 11) {
                    FrameOption.Listener onListener = frameOption.listener;
                    if (onListener != null) {
                        onListener.onSelected(i);
                    }
                    return;
                }
                if (type != 12) {
                    return;
                }
                int sourceType = frameImage.sourceType;
                // Source types 1 and 4 add a sticker. Types 0, 2 and 3 add an arrow when prefKey
                // is "Arrow" and a sticker otherwise. Any other source type adds nothing, yet the
                // dialog is still dismissed below.
                if (sourceType == 1 || sourceType == 4) {
                    editor.addSticker(frameImage);
                } else if (sourceType == 0 || sourceType == 2 || sourceType == 3) {
                    if (frameOption.prefKey.equals("Arrow")) {
                        editor.addArrow(frameImage);
                    } else {
                        editor.addSticker(frameImage);
                        StickerDialog2 stickerDialog = editor.stickerDialog;
                        if (stickerDialog != null) {
                            ActivityUtils.dismissDialog(stickerDialog);
                        }
                    }
                }
                dialog = editor.stickerDialog;
                if (dialog == null) {
                    return;
                }
            } else {
                FrameOption.Listener onListener2 = frameOption.listener;
                if (onListener2 != null) {
                    onListener2.onSelected(i);
                }
                // A "Border" option leaves the sticker dialog open after forwarding; other type 7
                // options close it.
                if (frameOption.prefKey.equals("Border")) {
                    return;
                }
                dialog = editor.stickerDialog;
                if (dialog == null) {
                    return;
                }
            }
            ActivityUtils.dismissDialog(dialog);
        } else {
            PhotoEditActivity photoEditActivity = editor;
            if (photoEditActivity.captionDialog == null) {
                // The caption dialog is built once and reused; its BitmapCallback is given the
                // editor.
                photoEditActivity.captionDialog = new CaptionDialog2(photoEditActivity, new BitmapCallback(photoEditActivity));
            }
            // Dialog is shown before the style is set.
            photoEditActivity.captionDialog.show();
            photoEditActivity.captionDialog.applyStyle(frameImage);
        }
    }

    public SelectionHandler(PhotoEditActivity photoEditActivity) {
        editor = photoEditActivity;
    }
}
