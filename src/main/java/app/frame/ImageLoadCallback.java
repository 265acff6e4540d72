package app.frame;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

import j2.t_2;
import y2.h_2;

/**
 * On failure, the view is dropped from both pendingViews and the container so no empty placeholder
 * remains.
 */
public final class ImageLoadCallback implements h_2<Drawable> {
    public final FramePickerActivity fragment;
    public final ImageView view;

    public ImageLoadCallback(FramePickerActivity framePickerActivity, ImageView imageView) {
        this.fragment = framePickerActivity;
        this.view = imageView;
    }

    @Override // y2.h_2
    public final void b(t_2 error) {
        ToastHelper.show(0, 3, this.fragment.getBaseContext(), this.fragment.getString(R.string.getphotofail));
        this.fragment.pendingViews.remove(this.view);
        this.fragment.container.removeView(this.view);
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.fragment.showImage(this.view, true);
    }
}
