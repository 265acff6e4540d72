package com.main;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.ui.RandomStickerDialog;

/**
 * Routes a picked frame to the blur activity: the recolour dialog for the "Arrow" category, a new
 * photo layer for every other category.
 */
public final class FrameItemListener implements RandomStickerDialog.OnRandomPickListener {
    public final BlurPhoto_Activity.MenuListener owner;
    public final FrameOption item;

    public FrameItemListener(BlurPhoto_Activity.MenuListener owner, FrameOption item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onPicked(int dialogId, FrameImage frame) {
        if (this.item.prefKey.equals("Arrow")) {
            this.owner.activity.showOverlayDialog(frame);
        } else {
            this.owner.activity.addPhotoLayer(frame);
        }
    }
}
