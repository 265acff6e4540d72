// Stand-in for the TastyToast library (com.sdsmdg.tastytoast): only what this app calls.
package com.sdsmdg.tastytoast;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** The animated badge of a toast: a ring that draws itself around a sign. */
abstract class ToastIconView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String sign;
    private final boolean looping;
    private ValueAnimator animator;
    private float fraction = 1f;

    ToastIconView(Context context, AttributeSet attrs, int color, String sign, boolean looping) {
        super(context, attrs);
        this.sign = sign;
        this.looping = looping;
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void startAnim() {
        if (animator != null) {
            animator.end();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000).setInterpolator(new LinearInterpolator());
        if (looping) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fraction = (Float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Draws only a ring swept around a text sign, whereas the library's icons draw their own
     * animated figures.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawArc(stroke, stroke, size - stroke, size - stroke, -90, 360 * fraction, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 2);
        canvas.drawText(sign, size / 2, size * 0.68f, paint);
    }
}
