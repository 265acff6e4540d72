package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;
import app.ui.StickerDialog2;

/**
 * Listener for the first frame-view load; a failure queues one retry through RetryLoadTask.
 */
public final class ThumbnailLoadCallback implements LoadListener<Drawable> {

    public final int index;
    public final ThumbnailSelector owner;

    public ThumbnailLoadCallback(ThumbnailSelector thumbnailSelector, int index) {
        this.owner = thumbnailSelector;
        this.index = index;
    }

    @Override // app.imageload.request.LoadListener
    public final void onLoadFailed(LoadException exception) {
        new Handler().post(new RetryLoadTask(this));
    }

    @Override // app.imageload.request.LoadListener
    public final void onResourceReady(Drawable drawable) {
        // A successful load changes the collage, so the save icon is hidden.
        this.owner.activity.setSaveIconVisible(false);
        StickerDialog2 stickerDialog2 = this.owner.activity.optionDialog;
        if (stickerDialog2 != null) {
            stickerDialog2.setLoading(false);
        }
    }
}
