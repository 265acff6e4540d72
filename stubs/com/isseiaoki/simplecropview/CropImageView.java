// Stand-in for the SimpleCropView library's CropImageView (com.isseiaoki.simplecropview): only what this app calls.
package com.isseiaoki.simplecropview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import crop.animation.AnimationListener;
import crop.callback.ErrorListener;
import crop.task.CropAnimationCallback;
import crop.task.ErrorDispatcher;

/**
 * Shows the loaded image fitted and turned by angle, with a crop frame of the mode's ratio that
 * the user moves (drag inside) and resizes (drag a corner). cropImage cuts the frame out of the
 * image.
 */
public class CropImageView extends ImageView {

    /**
     * There are only two modes here; the library also offers fixed-ratio, square, circle and
     * fit-image modes.
     */
    public enum CropMode {
        FREE, CUSTOM
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90);

        public final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicBoolean cropping = new AtomicBoolean();
    public final AtomicBoolean saving = new AtomicBoolean();
    public boolean rotating;
    public boolean debug;
    public Uri sourceUri;
    public float angle;
    public float scale = 1f;
    public RectF initialFrameRect;
    public int viewWidth;
    public int viewHeight;
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.FREE;
    private PointF customRatio = new PointF(1, 1);
    private int animationDuration = 100;
    private float lastX;
    private float lastY;
    private int touchedCorner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        // No scv_ attributes are read, so colours, sizes and the starting mode are fixed; the
        // library takes them from XML attributes.
        super(context, attrs);
    }

    /**
     * durationMillis is ignored and the frame jumps to its new shape; the library animates this
     * change over that time.
     */
    public void setCropMode(CropMode mode, int durationMillis) {
        cropMode = mode;
        recalculateFrameRect();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        setCustomRatio(ratioX, ratioY, animationDuration);
    }

    public void setCustomRatio(int ratioX, int ratioY, int durationMillis) {
        customRatio = new PointF(ratioX, ratioY);
        setCropMode(CropMode.CUSTOM, durationMillis);
    }

    public void rotateImage(RotateDegrees degrees) {
        rotateImage(degrees, animationDuration);
    }

    public void rotateImage(RotateDegrees degrees, int durationMillis) {
        if (rotating) {
            return;
        }
        float newAngle = angle + degrees.degrees;
        float newScale = imageWidth() > 0 ? fitScale(newAngle) : scale;
        AnimationListener callback = new CropAnimationCallback(this, angle, newAngle - angle, scale,
                newScale - scale, newAngle, newScale);
        if (durationMillis <= 0) {
            callback.onAnimationStart();
            callback.onAnimationEnd();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        AnimatorBridge bridge = new AnimatorBridge(callback);
        animator.addListener(bridge);
        animator.addUpdateListener(bridge);
        animator.start();
    }

    /** Fits the image, turned by angle, into a view of the given size and places the frame. */
    public void setupLayout(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (width == 0 || height == 0 || imageWidth() <= 0) {
            return;
        }
        scale = fitScale(angle);
        setMatrix();
        imageRect.set(0, 0, imageWidth(), imageHeight());
        matrix.mapRect(imageRect);
        if (initialFrameRect != null) {
            frameRect.set(initialFrameRect);
        } else {
            recalculateFrameRect();
        }
        invalidate();
    }

    public void setMatrix() {
        matrix.reset();
        matrix.postTranslate(-imageWidth() / 2f, -imageHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(angle);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
    }

    /**
     * The part of the image inside the frame, turned by angle, at the image's own resolution: the
     * image decoded from sourceUri when it is set, else the loaded drawable's.
     */
    public Bitmap cropImage() throws IOException {
        Bitmap source = sourceBitmap();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(frameRect);
        inverse.mapRect(area);
        float toSource = source.getWidth() / (float) imageWidth();
        Rect pixels = new Rect(Math.round(area.left * toSource), Math.round(area.top * toSource),
                Math.round(area.right * toSource), Math.round(area.bottom * toSource));
        if (!pixels.intersect(0, 0, source.getWidth(), source.getHeight())) {
            throw new IllegalStateException("The crop frame is outside the image");
        }
        Matrix turn = new Matrix();
        turn.setRotate(angle);
        return Bitmap.createBitmap(source, pixels.left, pixels.top, pixels.width(), pixels.height(), turn, true);
    }

    /** Writes the bitmap to uri, as PNG when the name ends in .png, as JPEG otherwise. */
    public void saveImage(Bitmap bitmap, Uri uri) throws IOException {
        // The format comes from the file name and quality is fixed at 100; the library uses the
        // compress format and quality set on the view.
        OutputStream out = "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath())
                : getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        try {
            boolean png = uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".png");
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    public void postErrorOnMainThread(ErrorListener listener, Exception error) {
        if (listener != null) {
            handler.post(new ErrorDispatcher(listener, error));
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initialFrameRect = null;
        setupLayout(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupLayout(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || imageWidth() <= 0 || viewWidth == 0) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, imageWidth(), imageHeight());
        drawable.draw(canvas);
        canvas.restore();
        if (rotating) {
            return;
        }
        canvas.save();
        canvas.clipOutRect(frameRect);
        paint.setStyle(Paint.Style.FILL);
        // Overlay and frame colours and widths are fixed, and no handles or guide lines are drawn;
        // the library draws handles and guides and sets these from attributes.
        paint.setColor(0xAA000000);
        canvas.drawRect(imageRect, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(frameRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rotating || cropping.get() || saving.get() || imageWidth() <= 0) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchedCorner = cornerAt(x, y);
            if (touchedCorner < 0 && !frameRect.contains(x, y)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (touchedCorner >= 0) {
                resizeFrame(x, y);
            } else {
                float dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, x - lastX));
                float dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, y - lastY));
                frameRect.offset(dx, dy);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void recalculateFrameRect() {
        float ratio = frameRatio();
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        frameRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2,
                imageRect.centerY() + h / 2);
        invalidate();
    }

    /** Width over height of the frame; 0 means any. */
    private float frameRatio() {
        return cropMode == CropMode.CUSTOM ? customRatio.x / customRatio.y : 0;
    }

    /** Corner near the point: bit 1 set for the right side, bit 2 for the bottom; -1 for none. */
    private int cornerAt(float x, float y) {
        // The touch reach is fixed here; the library sizes it from its handle size and touch
        // padding settings.
        float reach = 24 * getResources().getDisplayMetrics().density;
        for (int corner = 0; corner < 4; corner++) {
            float cx = (corner & 1) != 0 ? frameRect.right : frameRect.left;
            float cy = (corner & 2) != 0 ? frameRect.bottom : frameRect.top;
            if (Math.abs(x - cx) < reach && Math.abs(y - cy) < reach) {
                return corner;
            }
        }
        return -1;
    }

    /** Moves the touched corner to the point, keeping the opposite corner and the ratio. */
    private void resizeFrame(float x, float y) {
        boolean right = (touchedCorner & 1) != 0;
        boolean bottom = (touchedCorner & 2) != 0;
        float anchorX = right ? frameRect.left : frameRect.right;
        float anchorY = bottom ? frameRect.top : frameRect.bottom;
        // The smallest frame side is fixed here; the library reads its minimum frame size from an
        // attribute.
        float min = 32 * getResources().getDisplayMetrics().density;
        float w = Math.max(min, Math.abs(Math.max(imageRect.left, Math.min(imageRect.right, x)) - anchorX));
        float h = Math.max(min, Math.abs(Math.max(imageRect.top, Math.min(imageRect.bottom, y)) - anchorY));
        float ratio = frameRatio();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = right ? anchorX : anchorX - w;
        float top = bottom ? anchorY : anchorY - h;
        frameRect.set(left, top, left + w, top + h);
    }

    private float fitScale(float turnedBy) {
        double radians = Math.toRadians(turnedBy);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        double w = imageWidth() * cos + imageHeight() * sin;
        double h = imageWidth() * sin + imageHeight() * cos;
        return (float) Math.min(viewWidth / w, viewHeight / h);
    }

    private int imageWidth() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth();
    }

    private int imageHeight() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight();
    }

    private Bitmap sourceBitmap() throws IOException {
        Drawable drawable = getDrawable();
        if (sourceUri != null && imageWidth() > 0) {
            InputStream in = getContext().getContentResolver().openInputStream(sourceUri);
            try {
                Bitmap decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) {
                    throw new IOException("Cannot decode " + sourceUri);
                }
                return decoded;
            } finally {
                in.close();
            }
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (imageWidth() <= 0) {
            throw new IllegalStateException("No image is loaded");
        }
        Bitmap bitmap = Bitmap.createBitmap(imageWidth(), imageHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, imageWidth(), imageHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static final class AnimatorBridge extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {
        private final AnimationListener listener;

        AnimatorBridge(AnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            listener.onAnimationStart();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            listener.onAnimationUpdate(animation.getAnimatedFraction());
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            listener.onAnimationEnd();
        }
    }
}
