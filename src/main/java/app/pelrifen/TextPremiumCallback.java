/*
 * Responds to a long press on a text option by opening a list dialog for it, and hands the
 * dialog's pick to TextItemListener. Plain clicks and selections do nothing.
 */
package app.pelrifen;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class TextPremiumCallback implements FrameOption.Listener {

    public final PelriFenActivity host;

    public TextPremiumCallback(PelriFenActivity pelriFenActivity) {
        this.host = pelriFenActivity;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // Options without showLabel ignore the long press, so no dialog opens for them.
        if (frameOption.showLabel) {
            ImageSaver.showListDialog(this.host.hostActivity, frameOption, new TextItemListener(this));
        }
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int position) {
    }
}
