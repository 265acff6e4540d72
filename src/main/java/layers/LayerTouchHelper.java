/*
 * attach gives each view its own LayerTouch, which handles events only while enabled is true and
 * otherwise returns false so the touch goes elsewhere. The positions and start values live on the
 * helper and are shared by every attached view, so one gesture at a time is tracked. Each finger
 * position is first mapped into the parent's coordinates by toParent, which keeps the deltas
 * stable while the view itself moves, scales and rotates under the finger.
 */
package layers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Lets the user move a layer with one finger and scale and rotate it with two. The listener hears
 * onDeselected when a touch on a layer starts and onSelected when it ends.
 */
public class LayerTouchHelper {

    public interface LayerTouchListener {
        void onSelected(ImageView view);

        void onDeselected(ImageView view);
    }

    public boolean enabled;
    /**
     * Output of toParent, overwritten on each call.
     */
    private final float[] point = new float[2];
    private float lastX;
    private float lastY;
    /**
     * Span, angle, scale and rotation when the second finger landed; later moves set scale and
     * rotation relative to these.
     */
    private float startSpan;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public void attach(ImageView view, LayerTouchListener listener) {
        view.setOnTouchListener(new LayerTouch(listener));
    }

    private final class LayerTouch implements View.OnTouchListener {
        private final LayerTouchListener listener;

        LayerTouch(LayerTouchListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return enabled && handle(v, event, listener);
        }
    }

    private boolean handle(View v, MotionEvent event, LayerTouchListener listener) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                toParent(v, event, 0);
                lastX = point[0];
                lastY = point[1];
                listener.onDeselected((ImageView) v);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third does not reset the start values.
                if (event.getPointerCount() == 2) {
                    startSpan = span(v, event);
                    startAngle = angle(v, event);
                    startScale = v.getScaleX();
                    startRotation = v.getRotation();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Follows the finger that stays down, so a later one-finger move does not jump.
                toParent(v, event, event.getActionIndex() == 0 ? 1 : 0);
                lastX = point[0];
                lastY = point[1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    // Guards the division when both fingers start on one spot; e.g. scale 1 and a
                    // span from 100 to 150 give 1.5.
                    if (startSpan > 0) {
                        float scale = startScale * span(v, event) / startSpan;
                        v.setScaleX(scale);
                        v.setScaleY(scale);
                    }
                    v.setRotation(startRotation + angle(v, event) - startAngle);
                } else {
                    toParent(v, event, 0);
                    // Moving the finger from (10, 10) to (40, 30) in parent coordinates shifts the
                    // translation by (30, 20).
                    v.setTranslationX(v.getTranslationX() + point[0] - lastX);
                    v.setTranslationY(v.getTranslationY() + point[1] - lastY);
                    lastX = point[0];
                    lastY = point[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                listener.onSelected((ImageView) v);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * getMatrix holds the view's translation, scale and rotation, and left and top place it in the
     * parent, so the result is the finger in parent pixels.
     */
    private void toParent(View v, MotionEvent event, int index) {
        point[0] = event.getX(index);
        point[1] = event.getY(index);
        v.getMatrix().mapPoints(point);
        point[0] += v.getLeft();
        point[1] += v.getTop();
    }

    private float span(View v, MotionEvent event) {
        toParent(v, event, 0);
        float x = point[0];
        float y = point[1];
        toParent(v, event, 1);
        return (float) Math.hypot(point[0] - x, point[1] - y);
    }

    private float angle(View v, MotionEvent event) {
        toParent(v, event, 0);
        float x = point[0];
        float y = point[1];
        toParent(v, event, 1);
        // atan2 gives −180 to 180 degrees; crossing that edge changes the angle by 360, which
        // draws the same rotation.
        return (float) Math.toDegrees(Math.atan2(point[1] - y, point[0] - x));
    }
}
