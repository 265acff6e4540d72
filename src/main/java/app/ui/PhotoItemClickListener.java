package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bean.Note_MySticker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.task.MessageBuilder;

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
        StringBuilder builder = MessageBuilder.newBuilder("file://");
        // position indexes the list from stickerBox.getAll(), so the adapter must show stickers in
        // that same order.
        builder.append(((Note_MySticker) this.dialog.stickerBox.getAll().get(position)).text);
        Glide.with(this.dialog.activity.getApplicationContext()).asBitmap().load(builder.toString()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(new StickerImageTarget(this.dialog));
    }
}
