package com.main;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.ui.RandomStickerDialog;

/**
 * A pick from the grid editor's sticker-category list: the "Arrow" category opens the arrow
 * editor, every other category adds the pick as a sticker.
 */
public final class OptionActionCallback implements RandomStickerDialog.OnRandomPickListener {
    public final GridPhoto_Activity activity;
    public final FrameOption item;

    public OptionActionCallback(GridPhoto_Activity activity, FrameOption item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onPicked(int index, FrameImage frame) {
        // The match is exact and case-sensitive, and prefKey must not be null.
        if (this.item.prefKey.equals("Arrow")) {
            this.activity.applyArrow(frame);
        } else {
            this.activity.addSticker(frame);
        }
    }
}
