package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * Base for bitmap transformations. Subclasses supply only transformBitmap. The final transform
 * method checks the size, resolves the original-size marker and wraps the result.
 */
public abstract class BitmapTransformation
        implements
        Transformation<Bitmap>
{
    /**
     * Returns a transformed {@link Bitmap} for the input {@link Bitmap}.
     *
     * @param pool        the {@link BitmapPool} containing {@link Bitmap}s that can be re-used
     *                    when transforming the given
     *                    {@link Bitmap} (allows implementations to take as little memory as possible)
     * @param toTransform the original {@link Bitmap}
     */
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform);

    @Override
    public final Resource<Bitmap> transform(Context glideContext, Resource<Bitmap> resource, int outWidth, int outHeight)
    {

        // Rejects non-positive sizes before the resource is read. The original-size marker named
        // in the message is the one exception.
        if (!Util.isValidDimensions(outWidth, outHeight))
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");

        BitmapPool toTransform = Glide.get(glideContext).getBitmapPool();
        Bitmap fromBitmap = resource.get();

        // Integer.MIN_VALUE passes the check above as the original-size marker and is replaced by
        // the source bitmap's own dimension.
        if (outWidth == Integer.MIN_VALUE)
            outWidth = fromBitmap.getWidth();

        if (outHeight == Integer.MIN_VALUE)
            outHeight = fromBitmap.getHeight();

        Context context = glideContext.getApplicationContext();

        Bitmap outBitmap = this.transformBitmap(toTransform, fromBitmap);
        final Resource<Bitmap> result;
        // If the subclass hands back the input bitmap, the incoming resource is returned
        // unchanged. Only a new bitmap gets a new resource tied to the pool.
        if (fromBitmap.equals(outBitmap)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(outBitmap, toTransform);
        }

        return result;
    }


}
