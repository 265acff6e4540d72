package com.main;

import app.frame.PhotoEditActivity;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.ui.RandomStickerDialog;

/**
 * A pick from the frame editor's sticker-category list: the "Arrow" category opens the arrow
 * editor, every other category adds the pick as a sticker.
 */
public final class StickerItemListener implements RandomStickerDialog.OnRandomPickListener {
    public final PhotoEditActivity activity;
    public final FrameOption item;

    public StickerItemListener(PhotoEditActivity activity, FrameOption item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onPicked(int index, FrameImage frame) {
        // The match is exact and case-sensitive, and prefKey must not be null; only "Arrow" goes
        // to addArrow.
        if (this.item.prefKey.equals("Arrow")) {
            this.activity.addArrow(frame);
        } else {
            this.activity.addSticker(frame);
        }
    }
}
