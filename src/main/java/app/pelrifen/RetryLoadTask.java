package app.pelrifen;

import android.graphics.drawable.Drawable;

import app.frame2.FrameImage;
import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;
import app.ui.StickerDialog2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Retry of a failed thumbnail load into the frame view; a second failure is silently ignored.
 */
public final class RetryLoadTask implements Runnable {

    public final ThumbnailLoadCallback owner;

    public RetryLoadTask(ThumbnailLoadCallback thumbnailLoadCallback) {
        this.owner = thumbnailLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestManager requestManager = Glide.with(this.owner.owner.activity.getApplicationContext());
        ThumbnailLoadCallback thumbnailLoadCallback = this.owner;
        ((RequestBuilder) requestManager.load(((FrameImage) thumbnailLoadCallback.owner.items.get(thumbnailLoadCallback.index)).getOriginalUrl()).priority(Priority.HIGH)).L(new LoadListener<Drawable>() {
            @Override // app.imageload.request.LoadListener
            public final void onLoadFailed(LoadException exception) {
            }

            @Override // app.imageload.request.LoadListener
            public final void onResourceReady(Drawable drawable) {
                StickerDialog2 stickerDialog2 = RetryLoadTask.this.owner.owner.activity.optionDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setLoading(false);
                }
            }
        }).into(this.owner.owner.activity.frameView);
    }
}
