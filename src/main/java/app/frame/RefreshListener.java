/*
 * Frame option listener whose tap and long press both call the editor's showOptions. A selection
 * by index is ignored, so the option only works as a button.
 */
package app.frame;

import app.frame2.FrameOption;

import android.view.View;

public final class RefreshListener implements FrameOption.Listener {
    public final EditorActivity activity;

    @Override
    public final void onSelected(int i) {
    }

    public RefreshListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameOption) {
        activity.showOptions();
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameOption) {
        activity.showOptions();
    }
}
