/*
 * Listens to the first Glide load of a layer image into its view. Success shows the view through
 * showLayerView. Failure posts LoadRetryTask, which tries once more and removes the view if that
 * attempt fails too.
 */
package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.frame2.FrameImage;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ViewLoadCallback implements RequestListener<Drawable> {

    public final PelriFenActivity host;
    public final FrameImage frameItem;
    public final ImageView view;

    public ViewLoadCallback(PelriFenActivity pelriFenActivity, FrameImage frameImage, ImageView imageView) {
        this.host = pelriFenActivity;
        this.frameItem = frameImage;
        this.view = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The retry is posted rather than started inline, so it begins only after Glide has
        // finished handling this failure.
        new Handler().post(new LoadRetryTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.host.showLayerView(this.view, true);
        return false;
    }
}
