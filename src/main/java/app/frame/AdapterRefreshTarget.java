package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import app.engine.LoadException;
import app.request.LoadListener;

// Glide listener that refreshes the editor's adapter
public final class AdapterRefreshTarget implements LoadListener<Drawable> {
    /**
     * Held strongly, so the editor stays reachable for as long as the load request holds this
     * listener.
     */
    public final PhotoEditorActivity editor;

    public AdapterRefreshTarget(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onLoaded(Drawable resource) {
        // If no adapter is set, do nothing
        if (editor.adapter == null) return;
        ((BaseAdapter) editor.adapter).notifyDataSetChanged();
    }

    @Override
    public final void onFailed(LoadException exception) {
    }
}
