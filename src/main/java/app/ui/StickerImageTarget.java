package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import a3.d_2;
import z2.c_2;

/**
 * Hands the loaded bitmap to the dialog's listener; nothing happens if no listener is set.
 */
public final class StickerImageTarget extends c_2 {

	public final StickerDialog dialog;

	@Override
	public final void a(Object obj, d_2 transition) {
		Bitmap bitmap = (Bitmap) obj;
		StickerDialog.Listener listener = this.dialog.listener;
		if (listener != null) {
			listener.onImageReady(bitmap);
		}
	}

	@Override
	public final void k(Drawable drawable) {
	}

	public StickerImageTarget(StickerDialog dialog) {
		this.dialog = dialog;
	}
}
