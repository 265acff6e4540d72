package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.image.transform.CropTransformation;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

// Second attempt at loading the overlay picture
public final class LoadPhotoRunnable implements Runnable {
    /**
     * The owner supplies the activity and the panel width and height the picture is cut to.
     */
    public final ResourceLoadTarget owner;

    public LoadPhotoRunnable(ResourceLoadTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + owner.activity.selectedFrame.getOriginalUrl());
        // Same request as the first attempt plus the cut to the panel. It is tried only once
        // more, and a failure here never retries.
        Glide.with(owner.activity.getApplicationContext())
                .load(owner.activity.selectedFrame.getOriginalUrl())
                .override(Integer.MIN_VALUE)
                .priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new CropTransformation(this.owner.position, owner.count, this.owner.activity.frameMode)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Dialog dialog = LoadPhotoRunnable.this.owner.activity.stickerDialog;
                        // The dialog may already be dismissed or never shown, so check before
                        // closing.
                        if (dialog != null && (dialog).isShowing()) {
                            LoadPhotoRunnable.this.owner.activity.stickerDialog.setLoading(false);
                        }
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Second failure: tell the user and still clear the loading mark so the
                        // UI does not stay blocked.
                        ToastHelper.showToast(0, 3, LoadPhotoRunnable.this.owner.activity.getBaseContext(), LoadPhotoRunnable.this.owner.activity.getString(R.string.getphotofail));

                        Dialog dialog = LoadPhotoRunnable.this.owner.activity.stickerDialog;
                        if (dialog != null && (dialog).isShowing()) {
                            LoadPhotoRunnable.this.owner.activity.stickerDialog.setLoading(false);
                        }
                        return false;
                    }
                }).into(owner.activity.photoView);
    }
}
