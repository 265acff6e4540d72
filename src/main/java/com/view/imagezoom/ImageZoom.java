package com.view.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that the user can pan and pinch-zoom; the zoom is kept by its controller k.
 */
public class ImageZoom extends ImageView {

    public final ImageZoomController k;
    /**
     * This field has no initializer on purpose. ImageView's constructor can call setScaleType
     * before k exists, and an initializer would wipe the value stored then.
     */
    private ScaleType pendingScaleType;

    public ImageZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = new ImageZoomController(this);
        // This uses super to skip the override. The view must stay on MATRIX so the controller's
        // matrix is what gets drawn.
        super.setScaleType(ScaleType.MATRIX);
        if (pendingScaleType != null) {
            k.setScaleType(pendingScaleType);
        }
    }

    /**
     * Inside a horizontal scroller the width comes unspecified: the view asks for none of the
     * photo's own width, so the scroller's fillViewport gives it the scroller's width and the photo
     * is placed by the scale type.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RectF getDisplayRect() {
        return k.getDisplayRect();
    }

    @Override
    public ScaleType getScaleType() {
        // k is null while ImageView's constructor runs, and that constructor already reads and
        // sets the scale type.
        return k == null ? super.getScaleType() : k.getScaleType();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (k == null) {
            pendingScaleType = scaleType;
        } else {
            k.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The check is needed because ImageView's constructor may set a src drawable before k is
        // assigned.
        if (k != null) {
            k.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (k != null) {
            k.update();
        }
    }
}
