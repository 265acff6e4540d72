/*
 * Makes a second attempt at loading a thumbnail item, posted by ThumbnailLoadCallback after the
 * first attempt failed. It loads the original URL of the item at the callback's index in the
 * selector's list into the activity's frameView, at high priority. Either outcome clears the
 * option dialog's spinner.
 */
package app.pelrifen;

import android.graphics.drawable.Drawable;

import app.frame2.FrameImage;
import app.ui.StickerDialog2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class RetryLoadTask implements Runnable {

    public final ThumbnailLoadCallback owner;

    public RetryLoadTask(ThumbnailLoadCallback thumbnailLoadCallback) {
        this.owner = thumbnailLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestManager requestManager = Glide.with(this.owner.owner.activity.getApplicationContext());
        ThumbnailLoadCallback thumbnailLoadCallback = this.owner;
        // The index was fixed when the callback was built, so the list must still hold that item
        // when this task runs.
        requestManager.load(((FrameImage) thumbnailLoadCallback.owner.items.get(thumbnailLoadCallback.index)).getOriginalUrl()).priority(Priority.HIGH).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Failure ends loading without a toast or another retry.
                StickerDialog2 stickerDialog2 = RetryLoadTask.this.owner.owner.activity.optionDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setLoading(false);
                }
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Unlike the first attempt's success path, this one does not call switchIcon.
                StickerDialog2 stickerDialog2 = RetryLoadTask.this.owner.owner.activity.optionDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setLoading(false);
                }
                return false;
            }
        }).into(this.owner.owner.activity.frameView);
    }
}
