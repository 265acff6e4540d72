/*
 * Retries loading a sticker image from its original URL into the DrawableTarget's image view with
 * high priority, showing an animated placeholder while it loads. On success the view is attached
 * to the editor as a sticker. On failure the user sees a toast and the view is dropped from both
 * the tracked sticker list and the sticker layout. There is no further retry after this one.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Second attempt at loading a sticker image
public final class ReloadPhotoRunnable implements Runnable {
    public final DrawableTarget owner;

    public ReloadPhotoRunnable(DrawableTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + owner.item.getOriginalUrl());
        Glide.with(owner.activity.getApplicationContext())
                .load(owner.item.getOriginalUrl())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.progress_animation)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable resource2, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Passes true, the same flag StickerLoadTarget passes on a first-attempt
                        // success.
                        owner.activity.attachSticker(owner.imageView, true);
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ToastHelper.showToast(0, 3, owner.activity.getBaseContext(), owner.activity.getString(R.string.getphotofail));
                        // Removing the view from the list and from the layout together keeps the
                        // tracked stickers and the views on screen matching.
                        owner.activity.stickerViews.remove(owner.imageView);
                        owner.activity.stickerLayout.removeView(owner.imageView);
                        return false;
                    }
                }).into(this.owner.imageView);
    }
}
