/*
 * Glide listener that calls the frame picker's refresh once a drawable is ready and ignores
 * failures. The only constructor sets visible to true, so every successful load triggers refresh.
 * Both methods return false, which leaves Glide's normal delivery to the target in place.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ShowOnLoadCallback implements RequestListener<Drawable> {
    public final FramePickerActivity fragment;
    public final boolean visible;

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public ShowOnLoadCallback(FramePickerActivity framePickerActivity) {
        this.fragment = framePickerActivity;
        this.visible = true;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.visible) {
            this.fragment.refresh();
        }
        return false;
    }
}
