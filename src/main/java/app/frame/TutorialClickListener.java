/*
 * Option listener for EditorActivity that opens TutorialActivity with INDEX set to 1 and HIDERG
 * set to true. A long click does the same through onItemClick, and selection by index is ignored.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import app.frame2.FrameOption;
import com.main.TutorialActivity;

public final class TutorialClickListener implements FrameOption.Listener {

    public final EditorActivity activity;

    public TutorialClickListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onSelected(int index) {
    }

    @Override
    public void onItemClick(View view, FrameOption option) {
        Intent intent = new Intent(activity.activity, TutorialActivity.class);
        intent.putExtra("INDEX", 1);
        intent.putExtra("HIDERG", true);
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, FrameOption option) {
        this.onItemClick(view, option);
    }
}
