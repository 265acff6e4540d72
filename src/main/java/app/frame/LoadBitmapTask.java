/*
 * Runnable that loads the photo's full image as a bitmap with Glide and hands it to the loader's
 * activity through setBitmap. The request listener only handles failure, with a toast; the
 * CustomTarget delivers the bitmap. The progress bar is hidden on failure, on success, and when
 * the load is cleared.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.task.MessageBuilder;
import app.util.ToastHelper;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class LoadBitmapTask implements Runnable {
    public final PhotoBitmapTarget loader;

    public LoadBitmapTask(PhotoBitmapTarget imageLoadSource) {
        this.loader = imageLoadSource;
    }

    public final void run() {
        String sb2 = MessageBuilder.newBuilder("Load sever 2 : ").append(this.loader.photo.getFullImageUrl()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        // Load the full-size bitmap and hand it to the picker when ready
        Glide.with(this.loader.activity.getApplicationContext()).asBitmap().load(this.loader.photo.getFullImageUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).listener(new RequestListener<Bitmap>() {
            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
                ToastHelper.showToast(0, 3, LoadBitmapTask.this.loader.activity.getBaseContext(), LoadBitmapTask.this.loader.activity.getString(R.string.getphotofail));
                ViewUtils.setVisibility(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, View.GONE);
                // Returning false lets Glide also report the failure to the CustomTarget, whose
                // onLoadFailed is not overridden here.
                return false;
            }

            @Override
            public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The listener's success path does nothing. Delivery to the activity happens in
                // the target's onResourceReady below.
                Bitmap bitmap = (Bitmap) obj;
                return false;
            }
        }).into(new CustomTarget<Bitmap>() {
            @Override
            public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                LoadBitmapTask.this.loader.activity.setBitmap(bitmap);
                ViewUtils.setVisibility(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, View.GONE);
            }

            @Override
            public final void onLoadCleared(Drawable drawable) {
                // Hiding the progress bar here too keeps it from staying on screen if the request
                // is cleared before it finishes.
                ViewUtils.setVisibility(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, View.GONE);
            }
        });
    }
}
