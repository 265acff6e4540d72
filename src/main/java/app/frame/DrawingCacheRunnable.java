/*
 * For each slot the editor's slot grid builds, finds the slot's zoom view, builds a high-quality
 * drawing cache for it and then disables it, so the views stop taking input.
 */
package app.frame;

import android.view.View;

import java.util.ArrayList;

import app.frame2.FrameSlot;

public final class DrawingCacheRunnable implements Runnable {

    public final EditorActivity activity;

    public DrawingCacheRunnable(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void run() {
        for (FrameSlot clip : (ArrayList<FrameSlot>) activity.slotGrid.buildSlots()) {
            View photoView = clip.findZoomView(activity.activity);
            photoView.setDrawingCacheEnabled(true);
            photoView.buildDrawingCache(true);
            photoView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            photoView.setEnabled(false);
        }
    }
}
