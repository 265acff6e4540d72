package app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims a view while it is pressed. It attaches itself in the constructor and leaves the click to
 * the view's own listener.
 */
public final class TouchEffect implements View.OnTouchListener {

    public TouchEffect(View view) {
        // This replaces any touch listener the view already had.
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The masked action means secondary-pointer events do not count as DOWN or UP.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.6f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        // Returning false leaves the event to the view, so clicks and long presses still work.
        return false;
    }
}
