// Stand-in for the ColorSeekBar library (com.divyanshu.colorseekbar): only what this app calls.
package com.divyanshu.colorseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A rainbow strip; touching it picks the colour under the finger. */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the flat gradient is drawn here, while the library's bar also draws a thumb at the
        // picked position.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && listener != null) {
            float pos = Math.max(0, Math.min(1, event.getX() / getWidth())) * (COLORS.length - 1);
            int i = Math.min((int) pos, COLORS.length - 2);
            listener.onColorChanged((Integer) evaluator.evaluate(pos - i, COLORS[i], COLORS[i + 1]));
        }
        return true;
    }
}
