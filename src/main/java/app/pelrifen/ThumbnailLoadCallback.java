/*
 * Listens to the first Glide load of a thumbnail item at a fixed index in a ThumbnailSelector's
 * list. Success calls switchIcon(false) and clears the option dialog's spinner, while failure
 * posts RetryLoadTask for one more try.
 */
package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.ui.StickerDialog2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadCallback implements RequestListener<Drawable> {

    public final int index;
    public final ThumbnailSelector owner;

    public ThumbnailLoadCallback(ThumbnailSelector thumbnailSelector, int index) {
        this.owner = thumbnailSelector;
        this.index = index;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The handler posts to the looper of the calling thread, so the retry runs after this
        // callback returns.
        new Handler().post(new RetryLoadTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.owner.activity.switchIcon(false);
        StickerDialog2 stickerDialog2 = this.owner.activity.optionDialog;
        if (stickerDialog2 != null) {
            stickerDialog2.setLoading(false);
        }
        return false;
    }
}
