package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

/**
 * Load listener for a new layer view; on failure the view is dropped from both the layer list and
 * the collage.
 */
public final class ImageLoadCallback implements LoadListener<Drawable> {

    public final PelriFenActivity host;
    public final ImageView view;

    public ImageLoadCallback(PelriFenActivity pelriFenActivity, ImageView imageView) {
        this.host = pelriFenActivity;
        this.view = imageView;
    }

    @Override // app.imageload.request.LoadListener
    public final void onLoadFailed(LoadException exception) {
        ToastHelper.show(0, 3, this.host.getBaseContext(), this.host.getString(R.string.getphotofail));
        // Both removals are needed so the list and the collage layer stay in step.
        this.host.layerViews.remove(this.view);
        this.host.collageLayer.removeView(this.view);
    }

    @Override // app.imageload.request.LoadListener
    public final void onResourceReady(Drawable drawable) {
        this.host.showLayerView(this.view, true);
    }
}
