package app.frame;

import android.graphics.drawable.Drawable;

import app.frame2.FrameImage;
import app.ui.StickerDialog2;

import j2.t_2;
import y2.h_2;

/**
 * Second attempt for the editor thumbnail, using the original URL after the high-res URL failed.
 */
public final class LoadPreviewTask implements Runnable {
    public final ThumbnailLoadCallback callback;

    public LoadPreviewTask(ThumbnailLoadCallback thumbnailLoadCallback) {
        this.callback = thumbnailLoadCallback;
    }

    public final void run() {
        // Fall back to the original image after the high-resolution one failed
        ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(this.callback.owner.owner.getApplicationContext()).r(((FrameImage) this.callback.owner.items.get(this.callback.position)).getOriginalUrl()).t(com.bumptech.glide.k_2.HIGH)).L(new h_2<Drawable>() {
            @Override
            public final void b(t_2 error) {
            }

            @Override
            public final void l(Object obj) {
                Drawable drawable = (Drawable) obj;
                StickerDialog2 stickerDialog2 = LoadPreviewTask.this.callback.owner.owner.stickerDialog;
                if (stickerDialog2 != null) {
                    stickerDialog2.setProgressVisible(false);
                }
            }
        }).J(this.callback.owner.owner.thumbnailView);
    }
}
