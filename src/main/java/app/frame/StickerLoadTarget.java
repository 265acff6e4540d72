/*
 * Handles the first load of a sticker image for PhotoEditorActivity. On success the image view is
 * attached to the editor as a sticker, and on failure it is dropped. Both paths return false, so
 * Glide still updates the target.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Glide listener for a sticker load
public final class StickerLoadTarget implements RequestListener<Drawable> {

    public final PhotoEditorActivity editor;
    public final ImageView imageView;

    public StickerLoadTarget(PhotoEditorActivity editor, ImageView imageView) {
        this.editor = editor;
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // attachSticker runs only once the drawable is ready, so a sticker view is attached only
        // after its image has loaded.
        editor.attachSticker(this.imageView, true);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Show error toast and remove sticker view
        ToastHelper.showToast(0, 3, editor.getBaseContext(), editor.getString(R.string.getphotofail));
        // The view leaves both stickerViews and stickerLayout, so the tracked list and the screen
        // stay in step.
        editor.stickerViews.remove(this.imageView);
        editor.stickerLayout.removeView(this.imageView);
        return false;
    }
}
