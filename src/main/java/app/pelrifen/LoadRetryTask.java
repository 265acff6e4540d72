/*
 * Makes a second attempt at loading a layer image, posted by ViewLoadCallback after the first
 * attempt failed. It reloads the item's original URL into the same view, showing a progress
 * animation as placeholder. Success shows the view. Another failure shows a toast and removes the
 * view from both layerViews and the collage, with no further retry.
 */
package app.pelrifen;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.task.MessageBuilder;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadRetryTask implements Runnable {

    public final ViewLoadCallback owner;

    public LoadRetryTask(ViewLoadCallback viewLoadCallback) {
        this.owner = viewLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder message = MessageBuilder.newBuilder("Load sever 2 : ");
        message.append(this.owner.frameItem.getOriginalUrl());
        Log.e("AAA", message.toString());
        Glide.with(this.owner.host.getApplicationContext()).load(this.owner.frameItem.getOriginalUrl()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Removing the view from both places keeps the layer list and the collage in step.
                ToastHelper.showToast(0, 3, LoadRetryTask.this.owner.host.getBaseContext(), LoadRetryTask.this.owner.host.getString(R.string.getphotofail));
                ViewLoadCallback viewLoadCallback = LoadRetryTask.this.owner;
                viewLoadCallback.host.layerViews.remove(viewLoadCallback.view);
                ViewLoadCallback viewLoadCallback2 = LoadRetryTask.this.owner;
                viewLoadCallback2.host.collageLayer.removeView(viewLoadCallback2.view);
                // Returning false still lets Glide finish its own failure handling on the view.
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ViewLoadCallback viewLoadCallback = LoadRetryTask.this.owner;
                // showLayerView receives true here, as on the first attempt.
                viewLoadCallback.host.showLayerView(viewLoadCallback.view, true);
                return false;
            }
        }).into(this.owner.view);
    }
}
