package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.engine.LoadException;
import app.request.LoadListener;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

// Glide listener for a sticker load
public final class StickerLoadTarget implements LoadListener<Drawable> {

    public final PhotoEditorActivity editor;
    public final ImageView imageView;

    public StickerLoadTarget(PhotoEditorActivity editor, ImageView imageView) {
        this.editor = editor;
        this.imageView = imageView;
    }

    @Override
    public final void onLoaded(Drawable resource) {
        // Attach the sticker only once its image has loaded.
        editor.attachSticker(this.imageView, true);
    }

    @Override
    public final void onFailed(LoadException exception) {
        // Show error toast and remove sticker view
        ToastHelper.show(0, 3, editor.getBaseContext(), editor.getString(R.string.getphotofail));
        editor.stickerViews.remove(this.imageView);
        editor.stickerLayout.removeView(this.imageView);
    }
}
