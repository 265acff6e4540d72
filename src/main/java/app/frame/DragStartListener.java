package app.frame;

import android.content.ClipData;
import android.view.View;

/**
 * Starts a drag for whichever View it is attached to, with the view
 * itself as the local state.
 */
public final class DragStartListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        ClipData clipData = ClipData.newPlainText("", "");
        v.startDrag(clipData, new View.DragShadowBuilder(v), v, 0);
        return false;
    }
}
