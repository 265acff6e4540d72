/*
 * When a Glide drawable load succeeds, this listener refreshes the editor's adapter so rows that
 * show the image redraw. If no adapter is set, it does nothing. It never consumes an event.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Glide listener that refreshes the editor's adapter
public final class AdapterRefreshTarget implements RequestListener<Drawable> {
    public final PhotoEditorActivity editor;

    public AdapterRefreshTarget(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // If no adapter is set, do nothing
        if (editor.adapter == null) return false;
        ((BaseAdapter) editor.adapter).notifyDataSetChanged();
        // Returning false lets Glide go on to put the drawable into its target; the listener only
        // adds the refresh.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's default handling.
        return false;
    }
}
