package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.ui.StickerDialog2;

import j2.t_2;
import y2.h_2;

/**
 * Callback for the high-res thumbnail load. A failure posts a retry with the original URL.
 */
public final class ThumbnailLoadCallback implements h_2<Drawable> {
    public final int position;
    public final StickerSelectListener owner;

    public ThumbnailLoadCallback(StickerSelectListener stickerSelectListener, int i) {
        this.owner = stickerSelectListener;
        this.position = i;
    }

    @Override // y2.h_2
    public final void b(t_2 error) {
        // Posted rather than called directly, so the retry does not start inside Glide's failure
        // callback.
        new Handler().post(new LoadPreviewTask(this));
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        StickerSelectListener stickerSelectListener = this.owner;
        stickerSelectListener.owner.updateUi(false);
        StickerDialog2 stickerDialog2 = this.owner.owner.stickerDialog;
        if (stickerDialog2 != null) {
            stickerDialog2.setProgressVisible(false);
        }
    }
}
