package app.frame;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.engine.LoadException;
import app.request.LoadListener;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

// Second attempt at loading a sticker image
public final class ReloadPhotoRunnable implements Runnable {
    public final DrawableTarget owner;

    public ReloadPhotoRunnable(DrawableTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Retry without a transformation; a placeholder animation shows while it loads. This is
        // the last attempt.
        Log.e("AAA", "Load sever 2 : " + owner.item.getUrl());
        com.bumptech.glide.c_2.d(owner.activity.getApplicationContext())
                .r(owner.item.getUrl())
                .t(com.bumptech.glide.k_2.HIGH)
                .s(R.drawable.progress_animation)
                .L(new LoadListener<Drawable>() {
                    @Override
                    public final void onLoaded(Drawable resource2) {
                        owner.activity.attachSticker(owner.imageView, true);
                    }

                    @Override
                    public final void onFailed(LoadException exception) {
                        ToastHelper.show(0, 3, owner.activity.getBaseContext(), owner.activity.getString(R.string.getphotofail));
                        owner.activity.stickerViews.remove(owner.imageView);
                        owner.activity.stickerLayout.removeView(owner.imageView);
                    }
                }).J(this.owner.imageView);
    }
}
