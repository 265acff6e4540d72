package app.frame;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

/**
 * Plays the press-scale animation on the preview slot's frame view.
 */
public final class AnimationRunnable implements Runnable {

    public final EditorActivity.SlotHolder holder;

    public AnimationRunnable(EditorActivity.SlotHolder outerClass) {
        holder = outerClass;
    }

    @Override
    public void run() {
        // If the preview slot or its view is missing, the NullPointerException is swallowed and no
        // animation runs.
        try {
            EditorActivity editor = holder.editor;
            View container = editor.previewSlot.getFrameView(editor.activity);
            Animation anim = AnimationUtils.loadAnimation(holder.editor.getBaseContext(), R.anim.scale_press);
            container.startAnimation(anim);
        } catch (NullPointerException ignored) {}
    }
}
