/*
 * Frame-option listener that opens TutorialActivity with INDEX 0 and HIDERG true on either a click
 * or a long press; selection is ignored. The intent is built from the picker's activity field but
 * started through the picker itself.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import app.frame2.FrameOption;

import com.main.TutorialActivity;

public final class TutorialOpenListener implements FrameOption.Listener {
    public final FramePickerActivity fragment;

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int i) {
    }

    public TutorialOpenListener(FramePickerActivity framePickerActivity) {
        this.fragment = framePickerActivity;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
        Intent intent = new Intent(this.fragment.activity, TutorialActivity.class);
        intent.putExtra("INDEX", 0);
        intent.putExtra("HIDERG", true);
        this.fragment.startActivity(intent);
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // Delegating to onItemClick keeps the long press identical to a click.
        onItemClick(view, frameOption);
    }
}
