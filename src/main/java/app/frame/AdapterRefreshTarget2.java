/*
 * Glide request listener that asks the editor's list adapter to redraw once a drawable finishes
 * loading, so the rows show the new image. A failed load is ignored.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AdapterRefreshTarget2 implements RequestListener<Drawable> {
    public final EditorActivity activity;

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The adapter may not exist yet, so the refresh is skipped when it is null.
        BaseAdapter baseAdapter = activity.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        // Returning false lets Glide go on to set the drawable on its target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public AdapterRefreshTarget2(EditorActivity editorActivity) {
        activity = editorActivity;
    }
}
