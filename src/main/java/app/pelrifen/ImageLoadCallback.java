/*
 * Listens to the Glide load of a layer image. On success it makes the layer view visible. On
 * failure it shows a toast and drops the view from both the layer list and the collage.
 */
package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {

    public final PelriFenActivity host;
    public final ImageView view;

    public ImageLoadCallback(PelriFenActivity pelriFenActivity, ImageView imageView) {
        this.host = pelriFenActivity;
        this.view = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        ToastHelper.showToast(0, 3, this.host.getBaseContext(), this.host.getString(R.string.getphotofail));
        this.host.layerViews.remove(this.view);
        this.host.collageLayer.removeView(this.view);
        // Returning false lets Glide go on to apply its own failure handling to the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.host.showLayerView(this.view, true);
        // Returning false lets Glide still set the drawable on the target.
        return false;
    }
}
