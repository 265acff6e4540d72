package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.frame2.FrameImage;
import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;

/**
 * Load listener for a layer's first attempt; a failure hands off to LoadRetryTask with the same
 * item and view.
 */
public final class ViewLoadCallback implements LoadListener<Drawable> {

    public final PelriFenActivity host;
    public final FrameImage frameItem;
    public final ImageView view;

    public ViewLoadCallback(PelriFenActivity pelriFenActivity, FrameImage frameImage, ImageView imageView) {
        this.host = pelriFenActivity;
        this.frameItem = frameImage;
        this.view = imageView;
    }

    @Override // app.imageload.request.LoadListener
    public final void onLoadFailed(LoadException exception) {
        // The retry is posted, not run here, so it starts outside this failure callback.
        new Handler().post(new LoadRetryTask(this));
    }

    @Override // app.imageload.request.LoadListener
    public final void onResourceReady(Drawable drawable) {
        this.host.showLayerView(this.view, true);
    }
}
