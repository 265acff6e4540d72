package app.frame;

import android.graphics.drawable.Drawable;

import app.engine.LoadException;
import app.request.LoadListener;

// Refreshes the preview after a load when reload is set
public final class ReloadTarget implements LoadListener<Drawable> {

    public final FramePickerActivity activity;

    public final boolean reload;

    public ReloadTarget(FramePickerActivity activity) {
        this.activity = activity;
        // Always false here, so onLoaded never refreshes the preview.
        this.reload = false;
    }

    @Override
    public final void onLoaded(Drawable resource) {
        if (this.reload) {
            this.activity.refreshPreview();
        }
    }

    @Override
    public final void onFailed(LoadException exception) {
        // Do nothing
    }
}
