/*
 * Gets the PhotoEditorActivity from the Refresher it is given, finds the menu button of that
 * editor's selectedSlot, and starts the scale_press animation on it when run.
 */
package app.frame;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

/**
 * Plays the press-scale animation on the selected slot's menu button.
 */
public final class AnimationRunnable implements Runnable {

    public final PhotoEditorActivity.Refresher holder;

    public AnimationRunnable(PhotoEditorActivity.Refresher outerClass) {
        holder = outerClass;
    }

    @Override
    public void run() {
        // If selectedSlot is null or it has no menu button, a NullPointerException is thrown here
        // and swallowed, so the run ends without animating.
        try {
            PhotoEditorActivity editor = holder.editor;
            View container = editor.selectedSlot.findMenuButton(editor.activity);
            Animation anim = AnimationUtils.loadAnimation(holder.editor.getBaseContext(), R.anim.scale_press);
            container.startAnimation(anim);
        } catch (NullPointerException ignored) {}
    }
}
