/*
 * Sticker-list listener that reacts only to long presses; clicks and selections are ignored. A
 * long press on an option with showLabel set opens a list dialog with a new ItemChoiceListener,
 * and options without showLabel ignore the press.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class StickerClickListener implements FrameOption.Listener {
    public final PhotoEditorActivity owner;

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
    }

    public StickerClickListener(PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        if (frameOption.showLabel) {
            ImageSaver.showListDialog(this.owner.activity, frameOption, new ItemChoiceListener(this));
        }
    }
}
