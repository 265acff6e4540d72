package app.pelrifen;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.imageload.engine.LoadException;
import app.imageload.request.LoadListener;
import app.imageload.request.LoadOptions;
import app.imageload.transform.ScaleTransformation;
import app.text.MessageBuilder;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

/**
 * Second attempt to load the overlay image after the first load failed; this time a failure shows
 * a toast.
 */
public final class LoadPhotoTask implements Runnable {

    public final PhotoLoadCallback owner;

    public LoadPhotoTask(PhotoLoadCallback photoLoadCallback) {
        this.owner = photoLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder message = MessageBuilder.newBuilder("Load sever 2 : ");
        message.append(this.owner.host.overlayItem.getOriginalUrl());
        // Scaled to the main panel's current size, so the panel must already be laid out or the
        // size is zero.
        Log.e("AAA", message.toString());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.owner.host.getApplicationContext()).load(this.owner.host.overlayItem.getOriginalUrl()).q(Integer.MIN_VALUE)).priority(Priority.HIGH)).F_2(LoadOptions.ofTransformation(new ScaleTransformation(this.owner.host.mainPanel.getWidth(), this.owner.host.mainPanel.getHeight(), this.owner.host.zoomMode)))).L(new LoadListener<Drawable>() {
            @Override // app.imageload.request.LoadListener
            public final void onLoadFailed(LoadException exception) {
                ToastHelper.show(0, 3, LoadPhotoTask.this.owner.host.getBaseContext(), LoadPhotoTask.this.owner.host.getString(R.string.getphotofail));
                Dialog dialog = LoadPhotoTask.this.owner.host.optionDialog;
                // The loading flag is only cleared while the dialog is showing.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                LoadPhotoTask.this.owner.host.optionDialog.setLoading(false);
            }

            @Override // app.imageload.request.LoadListener
            public final void onResourceReady(Drawable drawable) {
                Dialog dialog = LoadPhotoTask.this.owner.host.optionDialog;
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                LoadPhotoTask.this.owner.host.optionDialog.setLoading(false);
            }
        }).into(this.owner.host.overlayView);
    }
}
