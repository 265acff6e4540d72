/*
 * Sticker-list listener that reacts only to long presses. When the pressed option has showLabel
 * set, it opens a list dialog whose pick goes through FilterApplyCallback to the editor's
 * addSticker. Clicks and selections do nothing.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class StickerApplyListener implements FrameOption.Listener {
    public final PhotoEditorActivity owner;

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
    }

    public StickerApplyListener(PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        if (frameOption.showLabel) {
            ImageSaver.showListDialog(this.owner.activity, frameOption, new FilterApplyCallback(this));
        }
    }
}
