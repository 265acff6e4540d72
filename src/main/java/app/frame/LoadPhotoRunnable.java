package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.engine.LoadException;
import app.request.LoadListener;
import app.request.LoadOptions;
import app.transform.TileTransformation;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

// Second attempt at loading the selected photo
public final class LoadPhotoRunnable implements Runnable {
    /**
     * The owner supplies the activity, the tile position and the tile count for the retry.
     */
    public final ResourceLoadTarget owner;

    public LoadPhotoRunnable(ResourceLoadTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + owner.activity.selectedPhoto.getUrl());
        // Same request as the first attempt plus a tile transformation. It is tried only once
        // more, and a failure here never retries.
        com.bumptech.glide.c_2.d(owner.activity.getApplicationContext())
                .r(owner.activity.selectedPhoto.getUrl())
                .q(Integer.MIN_VALUE)
                .t(com.bumptech.glide.k_2.HIGH)
                .F_2(LoadOptions.ofTransformation(new TileTransformation(this.owner.position, owner.count, this.owner.activity.sliceOptions)))
                .L(new LoadListener<Drawable>() {
                    @Override
                    public final void onLoaded(Drawable resource) {
                        Dialog dialog = LoadPhotoRunnable.this.owner.activity.loadingDialog;
                        // The dialog may already be dismissed or never shown, so check before
                        // closing.
                        if (dialog != null && (dialog).isShowing()) {
                            LoadPhotoRunnable.this.owner.activity.loadingDialog.close(false);
                        }
                    }

                    @Override
                    public final void onFailed(LoadException exception) {
                        // Second failure: tell the user and still close the loading dialog so the
                        // UI does not stay blocked.
                        ToastHelper.show(0, 3, LoadPhotoRunnable.this.owner.activity.getBaseContext(), LoadPhotoRunnable.this.owner.activity.getString(R.string.getphotofail));

                        Dialog dialog = LoadPhotoRunnable.this.owner.activity.loadingDialog;
                        if (dialog != null && (dialog).isShowing()) {
                            LoadPhotoRunnable.this.owner.activity.loadingDialog.close(false);
                        }
                    }
                }).J(owner.activity.photoView);
    }
}
