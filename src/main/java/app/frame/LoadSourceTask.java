/*
 * Runnable that ViewLoadCallback posts after an image view's first load fails. It loads the item's
 * original URL into the same view at high priority, showing the progress_animation drawable
 * meanwhile. On success it shows the view through showImage.
 */
package app.frame;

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

public final class LoadSourceTask implements Runnable {
    public final ViewLoadCallback callback;

    public LoadSourceTask(ViewLoadCallback viewLoadCallback) {
        this.callback = viewLoadCallback;
    }

    public final void run() {
        String sb2 = MessageBuilder.newBuilder("Load sever 2 : ").append(this.callback.item.getOriginalUrl()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        // The placeholder fills the view while this retry runs. With no override set, Glide sizes
        // the image to the target view.
        Glide.with(this.callback.fragment.getApplicationContext()).load(this.callback.item.getOriginalUrl()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                // This is the last attempt. Failure shows a toast and removes the view from
                // addedViews and the container.
                ToastHelper.showToast(0, 3, LoadSourceTask.this.callback.fragment.getBaseContext(), LoadSourceTask.this.callback.fragment.getString(R.string.getphotofail));
                // Removal uses the view held by the callback, so exactly the view this retry
                // loaded into is removed from both places.
                LoadSourceTask.this.callback.fragment.addedViews.remove(LoadSourceTask.this.callback.view);
                LoadSourceTask.this.callback.fragment.container.removeView(LoadSourceTask.this.callback.view);
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // showImage gets true, the same call the first attempt makes on success, so either
                // path leaves the view shown the same way.
                LoadSourceTask.this.callback.fragment.showImage(LoadSourceTask.this.callback.view, true);
                return false;
            }
        }).into(this.callback.view);
    }
}
