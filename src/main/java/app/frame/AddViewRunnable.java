package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

// Adds a view to the item container with a fade-in animation
public final class AddViewRunnable implements Runnable {
    public final PhotoEditActivity activity;
    public final View view;
    public final int viewIndex; // index of the new view
    public final int offset;    // index offset

    public AddViewRunnable(PhotoEditActivity activity, View view, int viewIndex, int offset) {
        this.activity = activity;
        this.view = view;
        this.viewIndex = viewIndex;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // The insert index is viewIndex + offset; for example 2 + 1 inserts at 3. It must not
        // exceed the container's child count.
        activity.container.addView(view, viewIndex + offset);
        // The fade starts after the view is added so it plays on a view that is attached.
        view.startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.alpha50to100));
    }
}
