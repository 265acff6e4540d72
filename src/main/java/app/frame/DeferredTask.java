package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.pelrifen.PelriFenActivity;
import app.frame2.FrameSlot;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

/**
 * Posted runnable whose kind selects the action: 0 for a button pulse, 1 to apply layout, and
 * anything else to re-enable blur slots. The target must match that kind, or the cast fails.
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
                    // The pulse is skipped silently when no slot is selected or its button is
                    // missing.
                    editor.selectedSlot.findMenuButton(editor.activity).startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
                } catch (NullPointerException ignored) {
                }
                break;
            }
            case 1: {
                EditorLayoutHolder holder = (EditorLayoutHolder) this.target;
                FrameLayout.LayoutParams localLp;
                // Layout mode 3 uses a fixed content height with gravity 0; every other mode fills
                // the parent with -1.
                if (holder.editor.layoutMode == 3) {
                    localLp = new FrameLayout.LayoutParams(-1, holder.editor.contentHeight, 0);
                } else {
                    localLp = new FrameLayout.LayoutParams(-1, -1);
                }
                holder.editor.contentView.setLayoutParams(localLp);
                // Content and frame share the same params so they stay aligned before updateLayout
                // measures them again.
                holder.editor.frameView.setLayoutParams(localLp);
                holder.editor.updateLayout();
                FrameLayout.LayoutParams blurLp = new FrameLayout.LayoutParams(-1, holder.editor.blurHeight);
                View blurView = holder.editor.blurView;
                if (blurView != null) {
                    blurView.setLayoutParams(blurLp);
                }
                break;
            }
            default: {
                PelriFenActivity blurActivity = (PelriFenActivity) this.target;
                for (FrameSlot slot : (ArrayList<FrameSlot>) (ArrayList) blurActivity.layoutTemplates.getSlots()) {
                    View slotContainer = slot.findImageView(blurActivity);
                    // The drawing cache is disabled, then each slot is enabled again so it can
                    // take touches.
                    slotContainer.setDrawingCacheEnabled(false);
                    slotContainer.buildDrawingCache(false);
                    slotContainer.setEnabled(true);
                }
                break;
            }
        }
    }
}
