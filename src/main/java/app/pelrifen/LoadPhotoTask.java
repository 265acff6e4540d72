/*
 * Retries the background overlay load once, after the first attempt has failed and
 * PhotoLoadCallback has posted this task. It loads overlayItem's original URL at high priority,
 * crops it to mainPanel's current size with the current zoomMode, and draws it into overlayView.
 * Either outcome clears the option dialog's spinner when that dialog is showing, and a failure
 * also shows a toast.
 */
package app.pelrifen;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.image.transform.CropTransformation;
import app.task.MessageBuilder;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class LoadPhotoTask implements Runnable {

    public final PhotoLoadCallback owner;

    public LoadPhotoTask(PhotoLoadCallback photoLoadCallback) {
        this.owner = photoLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder message = MessageBuilder.newBuilder("Load sever 2 : ");
        // overlayItem is read when the task runs, not when it was posted, so the task loads
        // whichever background is current at that moment.
        message.append(this.owner.host.overlayItem.getOriginalUrl());
        Log.e("AAA", message.toString());
        // Integer.MIN_VALUE is Glide's original-size marker, so the image is not downsampled
        // before the crop to the panel's width and height.
        Glide.with(this.owner.host.getApplicationContext()).load(this.owner.host.overlayItem.getOriginalUrl()).override(Integer.MIN_VALUE).priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new CropTransformation(this.owner.host.mainPanel.getWidth(), this.owner.host.mainPanel.getHeight(), this.owner.host.zoomMode))).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastHelper.showToast(0, 3, LoadPhotoTask.this.owner.host.getBaseContext(), LoadPhotoTask.this.owner.host.getString(R.string.getphotofail));
                Dialog dialog = LoadPhotoTask.this.owner.host.optionDialog;
                if (dialog == null || !dialog.isShowing()) {
                    // No further retry is scheduled from here, so this failure is final.
                    return false;
                }
                LoadPhotoTask.this.owner.host.optionDialog.setLoading(false);
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Dialog dialog = LoadPhotoTask.this.owner.host.optionDialog;
                if (dialog == null || !dialog.isShowing()) {
                    return false;
                }
                LoadPhotoTask.this.owner.host.optionDialog.setLoading(false);
                return false;
            }
        }).into(this.owner.host.overlayView);
    }
}
