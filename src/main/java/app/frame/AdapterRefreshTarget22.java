package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

/**
 * Same as AdapterRefreshTarget2: refreshes the adapter on load and ignores errors.
 */
public final class AdapterRefreshTarget22 implements y2.h_2<Drawable> {
    public final EditorActivity activity;

    @Override
    public final void l(Drawable drawable) {
        BaseAdapter baseAdapter = activity.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void b(j2.t_2 error) {
    }

    public AdapterRefreshTarget22(EditorActivity editorActivity) {
        activity = editorActivity;
    }
}
