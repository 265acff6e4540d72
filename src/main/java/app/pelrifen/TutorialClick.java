/*
 * Tapping or long-pressing this tool opens the activity's text dialog; selection is ignored.
 */
package app.pelrifen;

import android.view.View;

import app.frame2.FrameOption;

public final class TutorialClick implements FrameOption.Listener {
    public final PelriFenActivity activity;

    public TutorialClick(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
        this.activity.showTextDialog();
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        // A long press simply delegates to the tap handler.
        onItemClick(view, frameOption);
    }
}
