package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.common.MessageBuilder;
import app.transform.FrameTransformation;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

import j2.t_2;
import y2.h_2;

/**
 * Retry for the selected frame using the original URL, fitted by FrameTransformation to the
 * preview size and current state.
 */
public final class LoadDialogTask implements Runnable {
    public final DialogLoadCallback callback;

    public LoadDialogTask(DialogLoadCallback dialogLoadCallback) {
        this.callback = dialogLoadCallback;
    }

    public final void run() {
        // selectedFrame must still be non-null when this posted task runs, or this line throws.
        String sb2 = MessageBuilder.builder("Load sever 2 : ").append(this.callback.owner.selectedFrame.getOriginalUrl()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(this.callback.owner.getApplicationContext()).r(this.callback.owner.selectedFrame.getOriginalUrl()).q(Integer.MIN_VALUE)).t(com.bumptech.glide.k_2.HIGH)).F_2(y2.i_2.E(new FrameTransformation(this.callback.owner.previewView.getWidth(), this.callback.owner.previewView.getHeight(), this.callback.owner.state))).L(new h_2<Drawable>() {
            @Override
            public final void b(t_2 error) {
                ToastHelper.show(0, 3, LoadDialogTask.this.callback.owner.getBaseContext(), LoadDialogTask.this.callback.owner.getString(R.string.getphotofail));
                Dialog dialog = LoadDialogTask.this.callback.owner.stickerDialog;
                // The progress indicator is only touched while the dialog is showing, on both the
                // success and failure paths.
                if (dialog != null && dialog.isShowing()) {
                    LoadDialogTask.this.callback.owner.stickerDialog.setProgressVisible(false);
                }
            }

            @Override
            public final void l(Object obj) {
                Drawable drawable = (Drawable) obj;
                Dialog dialog = LoadDialogTask.this.callback.owner.stickerDialog;
                if (dialog != null && dialog.isShowing()) {
                    LoadDialogTask.this.callback.owner.stickerDialog.setProgressVisible(false);
                }
            }
        }).J(this.callback.owner.panel);
    }
}
