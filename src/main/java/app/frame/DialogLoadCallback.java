package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import j2.t_2;
import y2.h_2;

/**
 * First-stage frame load callback. A failure posts LoadDialogTask to retry; success hides the
 * dialog progress if it is showing.
 */
public final class DialogLoadCallback implements h_2<Drawable> {
    public final PhotoEditorActivity owner;

    public DialogLoadCallback(PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }

    @Override // y2.h_2
    public final void b(t_2 error) {
        new Handler().post(new LoadDialogTask(this));
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        Dialog dialog = this.owner.stickerDialog;
        if (dialog != null && dialog.isShowing()) {
            this.owner.stickerDialog.setProgressVisible(false);
        }
    }
}
