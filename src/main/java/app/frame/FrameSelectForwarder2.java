package app.frame;

import app.ui.RandomStickerDialog;
import app.frame2.FrameImage;

/** Second forwarder for the random-sticker pick dialog: applies the chosen frame. */
public final class FrameSelectForwarder2 implements RandomStickerDialog.OnRandomPickListener {

    public final FrameShareCallback holder;

    public FrameSelectForwarder2(FrameShareCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onPicked(int position, FrameImage frame) {
        // Applies the picked frame through the picker activity.
        holder.owner.addSticker(frame);
    }
}
