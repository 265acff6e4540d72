/*
 * Glide target that passes a loaded sticker bitmap to the sticker dialog's callback and drops it
 * when no callback is set.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StickerImageTarget extends CustomTarget<Bitmap> {

	public final StickerDialog dialog;

	@Override
	public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
		StickerDialog.StickerCallback listener = this.dialog.callback;
		if (listener != null) {
			listener.onImageReady(bitmap);
		}
	}

	@Override
	public final void onLoadCleared(Drawable drawable) {
	}

	public StickerImageTarget(StickerDialog dialog) {
		this.dialog = dialog;
	}
}
