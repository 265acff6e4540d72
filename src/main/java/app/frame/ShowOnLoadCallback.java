package app.frame;

import android.graphics.drawable.Drawable;

import j2.t_2;
import y2.h_2;

/**
 * Refreshes the picker once a drawable loads. visible is always true, so every success refreshes.
 */
public final class ShowOnLoadCallback implements h_2<Drawable> {
    public final FramePickerActivity fragment;
    public final boolean visible;

    @Override // y2.h_2
    public final void b(t_2 error) {
    }

    public ShowOnLoadCallback(FramePickerActivity framePickerActivity) {
        this.fragment = framePickerActivity;
        this.visible = true;
    }

    @Override // y2.h_2
    public final void l(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.visible) {
            this.fragment.refresh();
        }
    }
}
