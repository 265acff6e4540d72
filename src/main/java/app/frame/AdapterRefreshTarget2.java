package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

/**
 * Refreshes the adapter once an image loads; load errors are ignored.
 */
public final class AdapterRefreshTarget2 implements y2.h_2<Drawable> {
    public final EditorActivity activity;

    @Override
    public final void l(Drawable drawable) {
        BaseAdapter baseAdapter = activity.adapter;
        // Adapter may not exist yet, so a load that finishes early is a no-op.
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void b(j2.t_2 error) {
    }

    public AdapterRefreshTarget2(EditorActivity editorActivity) {
        activity = editorActivity;
    }
}
