// Stand-in for the pull-down layout library (com.layout.pulldown): only what this app calls.
package com.layout.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layout whose content can be dragged down. The callback hears the drag progress (0 to 1 of the
 * height) and, on release, whether the drag went past a quarter of the height; the content then
 * slides back.
 */
public class PullDownLayout extends FrameLayout {
    private final int touchSlop;
    private Callback callback;
    private float downY;
    private boolean dragging;

    public PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = Math.max(0, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                setContentOffset(dy);
                if (callback != null && getHeight() > 0) {
                    callback.onPull(Math.min(1f, dy / getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (callback != null) {
                    callback.onRelease(dy > getHeight() / 4f);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).animate().translationY(0).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setContentOffset(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(dy);
        }
    }

    public interface Callback {
        void onPull(float progress);

        void onRelease(boolean pastThreshold);
    }
}
