/*
 * Glide listener for the high-resolution thumbnail load started by StickerSelectListener. Success
 * calls updateUi(false) and ends the sticker dialog's loading state. Failure posts LoadPreviewTask
 * to retry with the original URL of the item at position.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.ui.StickerDialog2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadCallback implements RequestListener<Drawable> {
    public final int position;
    public final StickerSelectListener owner;

    public ThumbnailLoadCallback(StickerSelectListener stickerSelectListener, int i) {
        this.owner = stickerSelectListener;
        this.position = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posting through a Handler on the current looper runs the retry after this callback
        // returns. The loading state stays on until LoadPreviewTask finishes.
        new Handler().post(new LoadPreviewTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        StickerSelectListener stickerSelectListener = this.owner;
        stickerSelectListener.owner.updateUi(false);
        StickerDialog2 stickerDialog2 = this.owner.owner.stickerDialog;
        if (stickerDialog2 != null) {
            stickerDialog2.setLoading(false);
        }
        return false;
    }
}
