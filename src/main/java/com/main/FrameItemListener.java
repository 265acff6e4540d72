package com.main;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.ui.RandomStickerDialog;

/**
 * Routes a picked frame to the blur activity, sending it to addArrow for the "Arrow" category and
 * to addSticker for every other category.
 */
public final class FrameItemListener implements RandomStickerDialog.OnRandomPickListener {
    public final BlurPhoto_Activity.MenuListener owner;
    public final FrameOption item;

    public FrameItemListener(BlurPhoto_Activity.MenuListener owner, FrameOption item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onItemSelected(int dialogId, FrameImage frame) {
        if (this.item.prefKey.equals("Arrow")) {
            this.owner.activity.addArrow(frame);
        } else {
            this.owner.activity.addSticker(frame);
        }
    }
}
