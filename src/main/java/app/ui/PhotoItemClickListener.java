package app.ui;

import android.view.View;
import android.widget.AdapterView;

import cache.CachePolicy;

import com.bean.Note_MySticker;

import text.MessageBuilder;

/**
 * Opens the sticker at the tapped position as a frame image, notifying the dialog's callback first
 * so it can switch into edit mode.
 */
public final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerDialog dialog;

    public PhotoItemClickListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        StickerDialog.StickerCallback callback = this.dialog.callback;
        if (callback != null) {
            callback.onEdit();
        }
        StringBuilder builder = MessageBuilder.of("file://");
        // The list index is used directly as the adapter position, so the adapter must show
        // stickerBox.getAll() in the same order.
        builder.append(((Note_MySticker) this.dialog.stickerBox.getAll().get(position)).text);
        com.bumptech.glide.c_2.d(this.dialog.activity.getApplicationContext()).d().Q(builder.toString()).t(com.bumptech.glide.k_2.HIGH).y().g(CachePolicy.STANDARD).K(new FrameImageTarget(this.dialog));
    }
}
