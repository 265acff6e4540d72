package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.frame2.FrameImage;

import j2.t_2;
import y2.h_2;

/**
 * First-stage loader for a picker image. On failure it posts LoadSourceTask to retry with the
 * original URL.
 */
public final class ViewLoadCallback implements h_2<Drawable> {
    public final FramePickerActivity fragment;
    public final FrameImage item;
    public final ImageView view;

    public ViewLoadCallback(FramePickerActivity framePickerActivity, FrameImage frameImage, ImageView imageView) {
        this.fragment = framePickerActivity;
        this.item = frameImage;
        this.view = imageView;
    }

    @Override // y2.h_2
    public final void b(t_2 error) {
        // Posted so the retry runs after Glide's failure callback returns.
        new Handler().post(new LoadSourceTask(this));
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.fragment.showImage(this.view, true);
    }
}
