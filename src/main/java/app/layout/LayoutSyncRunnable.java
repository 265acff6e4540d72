package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Posted after a layout change: gives view the size that layout has now, so the grid editor's
 * overlay keeps covering the whole picture.
 */
public final class LayoutSyncRunnable implements Runnable {
    public final ViewGroup layout;
    public final View view;
    public final int gravity;

    public LayoutSyncRunnable(ViewGroup layout, View view, int gravity) {
        this.layout = layout;
        this.view = view;
        this.gravity = gravity;
    }

    @Override
    public void run() {
        // The size is read when this runs, not when posted. The params are FrameLayout's, so
        // view's parent must be a FrameLayout.
        view.setLayoutParams(new FrameLayout.LayoutParams(layout.getWidth(), layout.getHeight(), gravity));
    }
}
