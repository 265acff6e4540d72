package com.pickphotomulti;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Grid cell image that is as high as it is wide.
 */
public class SquarePhoto extends ImageView {

    public SquarePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides, so the height always equals the measured width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
