/*
 * Runs one of several deferred UI updates on the editor screens, chosen by kind. The layout branch
 * resizes the preview container and preview view to full width, with a fixed totalHeight when
 * layoutType is 3 and matching the parent otherwise. It then reapplies the selected frame and
 * gives the sticker layout that totalHeight. The slot branches walk freshly built slots and
 * re-enable each zoom view after clearing its drawing cache setting.
 */
package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameSlot;

import com.atsdev.happybirthdayframes.R;

/**
 * Posted runnable whose kind selects the action: 0 for a button pulse, 1 to apply layout, 3 to
 * re-enable grid slots, and anything else to re-enable blur slots. The target must match that kind, or the cast fails.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PhotoEditorActivity editor = (PhotoEditorActivity) this.target;
                try {
                    // If the selected slot or its button is null, the caught NullPointerException
                    // just skips the pulse.
                    editor.selectedSlot.findMenuButton(editor.activity).startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
                } catch (NullPointerException ignored) {
                }
                break;
            }
            case 1: {
                FrameClickListener holder = (FrameClickListener) this.target;
                FrameLayout.LayoutParams localLp;
                if (holder.editor.layoutType == 3) {
                    // -1 is MATCH_PARENT for the width; the third argument is the gravity, 0 here.
                    localLp = new FrameLayout.LayoutParams(-1, holder.editor.totalHeight, 0);
                } else {
                    localLp = new FrameLayout.LayoutParams(-1, -1);
                }
                holder.editor.previewContainer.setLayoutParams(localLp);
                // Collage and overlay share the same params so they stay aligned before the overlay
                // is loaded again at the new size.
                holder.editor.previewView.setLayoutParams(localLp);
                holder.editor.applySelectedFrame();
                // The sticker layout always gets full width and totalHeight, whatever the
                // layoutType.
                FrameLayout.LayoutParams blurLp = new FrameLayout.LayoutParams(-1, holder.editor.totalHeight);
                View blurView = holder.editor.stickerLayout;
                if (blurView != null) {
                    blurView.setLayoutParams(blurLp);
                }
                break;
            }
            case 3: {
                PhotoEditorActivity editor = (PhotoEditorActivity) this.target;
                for (FrameSlot slot : editor.slotGrid.buildSlots()) {
                    View photoView = slot.findZoomView(editor.activity);
                    photoView.setDrawingCacheEnabled(false);
                    photoView.buildDrawingCache(false);
                    photoView.setEnabled(true);
                }
                break;
            }
            default: {
                PelriFenActivity blurActivity = (PelriFenActivity) this.target;
                // Same steps as kind 3, but the slots come from the blur activity's current frame
                // and views are looked up through that activity itself.
                for (FrameSlot slot : blurActivity.currentFrame.buildSlots()) {
                    View slotContainer = slot.findZoomView(blurActivity);
                    slotContainer.setDrawingCacheEnabled(false);
                    slotContainer.buildDrawingCache(false);
                    slotContainer.setEnabled(true);
                }
                break;
            }
        }
    }
}
