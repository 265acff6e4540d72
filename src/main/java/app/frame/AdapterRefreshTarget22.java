/*
 * Glide listener that tells the editor's adapter to refresh its views after a drawable is ready.
 * It does nothing when a load fails.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AdapterRefreshTarget22 implements RequestListener<Drawable> {
    public final EditorActivity activity;

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // A null adapter means nothing is bound yet, so no refresh is requested.
        BaseAdapter baseAdapter = activity.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public AdapterRefreshTarget22(EditorActivity editorActivity) {
        activity = editorActivity;
    }
}
