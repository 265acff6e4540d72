package app.frame;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Refreshes the preview after a load when reload is set
public final class ReloadTarget implements RequestListener<Drawable> {

    public final FramePickerActivity activity;

    public final boolean reload;

    public ReloadTarget(FramePickerActivity activity) {
        this.activity = activity;
        // Always false here, so onResourceReady never refreshes the preview.
        this.reload = false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.reload) {
            this.activity.refreshPreview();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Do nothing
        return false;
    }
}
