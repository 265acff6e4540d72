/*
 * Draws the text layout once as a black stroke of strokeWidth, then lets TextView draw its normal
 * fill over it, so the outline shows around the glyph edges; setStroke stores the width and
 * redraws, and a width of 0 or less skips the outline pass.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Caption text view that draws a black outline of strokeWidth under the text.
 */
public class MemeTextView extends TextView {

    public String fontName;
    private float strokeWidth;

    public MemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(float width) {
        strokeWidth = width;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            Shader shader = paint.getShader();
            // Without the shader the outline is plain black even when the fill uses a gradient; it
            // is put back after the pass.
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(Color.BLACK);
            canvas.save();
            // Same offset TextView uses for its layout, so outline and fill line up.
            canvas.translate(getCompoundPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with super.onDraw, so style and width must be reset or the fill
            // would also be stroked.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setShader(shader);
        }
        super.onDraw(canvas);
    }
}
