// Stand-in for the DragSortListView library (com.mobeta.android.dslv): only what this app calls.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.atsdev.happybirthdayframes.R;

/**
 * A list whose rows can be dragged by their drag_handle view; on release the listener is told
 * from which position to which the row was dropped.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private int dragFrom = INVALID_POSITION;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            if (position != INVALID_POSITION) {
                // Only a child with this app's R.id.drag_handle id can start a drag, while the
                // library reads the handle id from a layout attribute.
                View handle = getChildAt(position - getFirstVisiblePosition()).findViewById(R.id.drag_handle);
                if (handle != null && isOver(handle, event)) {
                    dragFrom = position;
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragFrom == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            int to = pointToPosition((int) event.getX(), (int) event.getY());
            if (to == INVALID_POSITION) {
                to = event.getY() < 0 ? 0 : getCount() - 1;
            }
            if (to != dragFrom && dropListener != null) {
                dropListener.drop(dragFrom, to);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragFrom = INVALID_POSITION;
        }
        // While a row is held, its moves are swallowed and nothing is drawn, whereas the library
        // floats a copy of the row under the finger.
        return true;
    }

    private static boolean isOver(View view, MotionEvent event) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return event.getRawX() >= at[0] && event.getRawX() < at[0] + view.getWidth()
                && event.getRawY() >= at[1] && event.getRawY() < at[1] + view.getHeight();
    }
}
