/*
 * Handles a pick from the random sticker list. It reuses the PhotoEditActivity's caption dialog,
 * or creates one wired to a BitmapCallback, then shows it styled with the picked image. The index
 * is ignored.
 */
package app.frame;

import app.frame2.FrameImage;
import app.ui.CaptionDialog2;
import app.ui.RandomStickerDialog;

public final class ItemSelectCallback implements RandomStickerDialog.OnRandomPickListener {

    public final ItemMenuListener owner;

    public ItemSelectCallback(ItemMenuListener itemMenuListener) {
        owner = itemMenuListener;
    }

    @Override
    public void onPicked(int index, FrameImage frameImage) {
        PhotoEditActivity activity = owner.activity;
        if (activity.captionDialog == null) {
            activity.captionDialog = new CaptionDialog2(activity, new BitmapCallback(activity));
        }
        activity.captionDialog.show();
        activity.captionDialog.applyStyle(frameImage);
    }
}
