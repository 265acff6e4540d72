// Stand-in for the FreeDrawView library (com.rm.freedrawview): only what this app calls.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** Draws finger strokes; strokes can be undone, redone and cleared. */
public class FreeDrawView extends View {
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final ArrayList<Stroke> undone = new ArrayList<>();
    private int paintColor = Color.BLACK;
    private float paintWidth = 4 * getResources().getDisplayMetrics().density;

    /**
     * The attributes go only to View, so a paint colour or width set in layout XML is ignored
     * here, unlike the library, which reads its own attributes.
     */
    public FreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintWidthDp(float dp) {
        paintWidth = dp * getResources().getDisplayMetrics().density;
    }

    public void undoLast() {
        if (strokes.size() > 0) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redoLast() {
        if (undone.size() > 0) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** Removes every stroke; strokes undone before can still be redone. */
    public void clearDraw() {
        strokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                strokes.add(new Stroke(paintColor, paintWidth, event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (strokes.size() > 0) {
                    strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(int color, float width, float x, float y) {
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            path.moveTo(x, y);
        }
    }
}
