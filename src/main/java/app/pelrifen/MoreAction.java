/*
 * A long press on this tool opens a list dialog for the option, and the pick goes to
 * ItemPickCallback; a plain tap does nothing.
 */
package app.pelrifen;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class MoreAction implements FrameOption.Listener {

    public final PelriFenActivity activity;

    public MoreAction(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {

    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        // The callback keeps this action so it can reach the activity.
        ImageSaver.showListDialog(this.activity.hostActivity, frameOption, new ItemPickCallback(this));
    }
}
