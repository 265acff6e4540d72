/*
 * Runnable that ThumbnailLoadCallback posts when the high-resolution thumbnail load fails. It
 * loads the original URL of the item at the failed position into the editor's thumbnailView. Both
 * success and failure only end the sticker dialog's loading state: unlike the first attempt,
 * success here does not call updateUi, and a failure is not retried.
 */
package app.frame;

import android.graphics.drawable.Drawable;

import app.frame2.FrameImage;
import app.ui.StickerDialog2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadPreviewTask implements Runnable {
    public final ThumbnailLoadCallback callback;

    public LoadPreviewTask(ThumbnailLoadCallback thumbnailLoadCallback) {
        this.callback = thumbnailLoadCallback;
    }

    public final void run() {
        // Fall back to the original image after the high-resolution one failed
        Glide.with(this.callback.owner.owner.getApplicationContext()).load(((FrameImage) this.callback.owner.items.get(this.callback.position)).getOriginalUrl()).priority(Priority.HIGH).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                // stickerDialog is read when the callback fires and may be null, in which case
                // nothing is done.
                StickerDialog2 stickerDialog2 = LoadPreviewTask.this.callback.owner.owner.stickerDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setLoading(false);
                }
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                StickerDialog2 stickerDialog2 = LoadPreviewTask.this.callback.owner.owner.stickerDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setLoading(false);
                }
                return false;
            }
        }).into(this.callback.owner.owner.thumbnailView);
    }
}
