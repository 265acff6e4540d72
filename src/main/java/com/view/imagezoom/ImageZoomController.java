/*
 * Touches arrive in onTouch, which feeds the scale and tap detectors and pans on one-finger moves;
 * onScale and the pan both edit suppMatrix, and checkAndApply composes drawMatrix from baseMatrix
 * then suppMatrix and pushes the picture back into the view. update rebuilds baseMatrix from the
 * drawable and the padded view size and resets the zoom; it runs on a scale-type change and,
 * through onLayoutChange, whenever the view's size changes. The constructor installs the
 * controller as the view's touch and layout listener, so a touch listener set on the view earlier
 * is replaced.
 */
package com.view.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pan and pinch-zoom for an ImageZoom: a base matrix places the drawable by scale type, and the
 * user's zoom and pan are applied on top of it, kept within 1x to 4x and inside the view.
 */
public class ImageZoomController extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface Listener {
    }

    /**
     * These bound the user zoom in suppMatrix, relative to the fit already in baseMatrix, not the
     * absolute drawable scale.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 4.0f;

    private final ImageView view;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    /**
     * Fit from the scale type only; rebuilt by update.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the base fit in view coordinates.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * The product handed to the view; also used to map the display rect.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused on every call, so the rect returned by getDisplayRect is overwritten by the next
     * call.
     */
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Last pointer position, the origin of the next pan delta.
     */
    private float lastX;
    private float lastY;

    public ImageZoomController(ImageView imageView) {
        view = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        // onTouch consumes every event, so taps and long presses are passed on here for the view's
        // click listeners to still fire.
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return view.performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                view.performLongClick();
            }
        });
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * MATRIX is refused because the controller owns the image matrix; setting the current type
     * again does not reset the zoom.
     */
    public void setScaleType(ImageView.ScaleType type) {
        if (type != ImageView.ScaleType.MATRIX && type != scaleType) {
            scaleType = type;
            update();
        }
    }

    /**
     * Drawable bounds mapped through the current drawMatrix, in the view's content coordinates;
     * null when no drawable is set.
     */
    public RectF getDisplayRect() {
        Drawable d = view.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Reads only the X scale; every scale here is uniform, so it equals Y.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Sets an absolute zoom about the focal point, dropping any pan, then lets checkAndApply pull
     * the picture back inside; the 1x to 4x limits are not applied here.
     */
    public void w(float scale, float focalX, float focalY, boolean animate) {
        suppMatrix.setScale(scale, scale, focalX, focalY);
        checkAndApply();
    }

    public void update() {
        Drawable d = view.getDrawable();
        float vw = viewWidth();
        float vh = viewHeight();
        baseMatrix.reset();
        suppMatrix.reset();
        // With nothing to fit, both matrices stay identity and are still applied, so an old zoom
        // does not linger.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || vw <= 0 || vh <= 0) {
            apply();
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float scale;
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((vw - dw) / 2, (vh - dh) / 2);
                break;
            // Fills the view and crops: a 600×300 drawable in a 300×300 view gets scale max(0.5,
            // 1) = 1 and shifts left by 150.
            case CENTER_CROP:
                scale = Math.max(vw / dw, vh / dh);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
                break;
            case CENTER_INSIDE:
                // Never enlarges: a drawable smaller than the view keeps scale 1 and is only
                // centred.
                scale = Math.min(1.0f, Math.min(vw / dw, vh / dh));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
                break;
            default:
                // FIT_START, FIT_END and FIT_XY map to their ScaleToFit; FIT_CENTER and anything
                // else fall to CENTER.
                Matrix.ScaleToFit fit = scaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END
                        : scaleType == ImageView.ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh), fit);
                break;
        }
        apply();
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Clamps the step so the result stays in range: at scale 3.5 a factor of 1.5 would give
        // 5.25, so it becomes 4 / 3.5 ≈ 1.14.
        float factor = detector.getScaleFactor();
        float scale = getScale();
        if (scale * factor < MIN_SCALE) {
            factor = MIN_SCALE / scale;
        } else if (scale * factor > MAX_SCALE) {
            factor = MAX_SCALE / scale;
        }
        suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        checkAndApply();
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (view.getDrawable() == null) {
            // Returning false lets the event go to other handlers while there is nothing to zoom.
            return false;
        }
        // The detectors see every event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent, such as a scroller, from taking the gesture while the picture
                // is handled.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Pans on from a finger that stays down, so lifting one of two fingers causes no
                // jump.
                index = index == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one-finger moves pan; lastX and lastY are updated on every move so the
                // first pan after a pinch starts from the current point.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    suppMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    checkAndApply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change rebuilds the fit, and with it resets the zoom; a pure move keeps it.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /**
     * Padding is subtracted so fits and bounds refer to the content area the image matrix draws
     * into.
     */
    private float viewWidth() {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    private float viewHeight() {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after the fit, so focal points and pan deltas are in view
        // pixels.
        drawMatrix.postConcat(suppMatrix);
        view.setImageMatrix(drawMatrix);
    }

    private void checkAndApply() {
        // Applied first so the display rect below reflects the latest change.
        apply();
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float vw = viewWidth();
        float vh = viewHeight();
        float dx = 0;
        float dy = 0;
        // An axis smaller than the view is aligned by scale type, e.g. centred: view height 400,
        // rect top 50 and height 300 give dy = 50 − 50 = 0.
        if (rect.height() <= vh) {
            dy = scaleType == ImageView.ScaleType.FIT_START ? -rect.top
                    : scaleType == ImageView.ScaleType.FIT_END ? vh - rect.bottom : (vh - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        if (rect.width() <= vw) {
            dx = scaleType == ImageView.ScaleType.FIT_START ? -rect.left
                    : scaleType == ImageView.ScaleType.FIT_END ? vw - rect.right : (vw - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        suppMatrix.postTranslate(dx, dy);
        // Re-applied so the view shows the corrected position.
        apply();
    }
}
