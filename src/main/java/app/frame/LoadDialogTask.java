/*
 * Runnable that DialogLoadCallback posts after the first frame load fails; the result goes into
 * the editor's panel view. Both outcomes end the sticker dialog's loading state when it is
 * showing, and a failure also shows a toast. This request sets no further retry, so it is the last
 * attempt.
 */
package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.task.MessageBuilder;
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

/**
 * Retry for the selected frame using the original URL, fitted by CropTransformation to the
 * preview size and current state.
 */
public final class LoadDialogTask implements Runnable {
    public final DialogLoadCallback callback;

    public LoadDialogTask(DialogLoadCallback dialogLoadCallback) {
        this.callback = dialogLoadCallback;
    }

    public final void run() {
        // selectedFrame is read when the task runs, so if the selection changed after the failure,
        // the newer frame is the one loaded.
        String sb2 = MessageBuilder.newBuilder("Load sever 2 : ").append(this.callback.owner.selectedFrame.getOriginalUrl()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        // override with one argument sets both width and height to Integer.MIN_VALUE, which is
        // Glide's SIZE_ORIGINAL. previewView's width and height are read when run executes, not
        // when the failure occurred.
        Glide.with(this.callback.owner.getApplicationContext()).load(this.callback.owner.selectedFrame.getOriginalUrl()).override(Integer.MIN_VALUE).priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new CropTransformation(this.callback.owner.previewView.getWidth(), this.callback.owner.previewView.getHeight(), this.callback.owner.state))).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastHelper.showToast(0, 3, LoadDialogTask.this.callback.owner.getBaseContext(), LoadDialogTask.this.callback.owner.getString(R.string.getphotofail));
                Dialog dialog = LoadDialogTask.this.callback.owner.stickerDialog;
                // The isShowing check skips setLoading on a dialog that exists but is not on
                // screen.
                if (dialog != null && dialog.isShowing()) {
                    LoadDialogTask.this.callback.owner.stickerDialog.setLoading(false);
                }
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Dialog dialog = LoadDialogTask.this.callback.owner.stickerDialog;
                if (dialog != null && dialog.isShowing()) {
                    LoadDialogTask.this.callback.owner.stickerDialog.setLoading(false);
                }
                return false;
            }
        }).into(this.callback.owner.panel);
    }
}
