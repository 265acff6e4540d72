/*
 * Downscales a bitmap by a fixed factor of 0.5 and blurs it with RenderScript's intrinsic blur,
 * returning the smaller blurred bitmap. The pool supplies the output bitmap. Radius and scale feed
 * equals, hashCode and the disk cache key, so equal settings share cache entries. The stored
 * context is used only to create RenderScript.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class BlurTransformation
        extends BitmapTransformation
{

    /**
     * Not part of equals, hashCode or the cache key, so instances built with different contexts
     * still compare equal.
     */
    public final Context context;
    public final int radius;
    public final float scale;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // The digest is a fixed string followed by the radius and the scale, so each blur has its
        // own cache entry.
        byte[] bytes = "blur transformation".getBytes(StandardCharsets.UTF_8);
        messageDigest.update(bytes);
        // Eight bytes: a 4-byte int and then a 4-byte float; radius 10 and scale 0.5 give 00 00 00
        // 0A 3F 00 00 00.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.radius).putFloat(this.scale).array());
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return this.radius == other.radius && this.scale == other.scale;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same constant string, radius and scale bits that feed the digest, so equal
        // instances hash alike.
        return 31 * (31 * "blur transformation".hashCode() + this.radius) + Float.floatToIntBits(this.scale);
    }

    public BlurTransformation(Context context, int radius)
    {
        super();
        this.radius = radius;
        this.scale = 0.5f;
        this.context = context;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight)
    {
        // The output size is the source size times scale, truncated: 401x300 at 0.5 gives 200x150.
        // outWidth and outHeight are not used.
        Bitmap scaledBitmap = bitmapPool.get(
                (int) ((float) bitmap.getWidth() * this.scale),
                (int) ((float) bitmap.getHeight() * this.scale),
                Bitmap.Config.ARGB_8888);
        Context context = this.context;
        // Locks on this instance, so concurrent calls on the same transformation run one at a
        // time.
        synchronized (this) {
            Canvas canvas = new Canvas(scaledBitmap);
            float scale = this.scale;
            // Scaling the canvas makes the full-size source, drawn at 0,0, fill the smaller
            // bitmap.
            canvas.scale(scale, scale);
            Paint paint = new Paint();
            // Smooths the downscaled drawing.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            int radius = this.radius;
            RenderScript renderScript = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
            Allocation output = Allocation.createTyped(renderScript, input.getType());
            // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmap taken from the pool.
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(input);
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25 and throws for any
            // other value.
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.forEach(output);
            // Copies the blurred pixels back over the scaled bitmap, so a single bitmap is
            // returned.
            output.copyTo(scaledBitmap);
            // Each call creates its own RenderScript and destroys it here.
            renderScript.destroy();
        }
        BitmapResource resource = BitmapResource.obtain(scaledBitmap, bitmapPool);
        // obtain returns null only for a null bitmap, so this yields scaledBitmap or null.
        return resource != null ? resource.get() : null;
    }

}
