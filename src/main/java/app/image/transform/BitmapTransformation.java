package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;

import load.Transformation;

import engine.Resource;

import pool.BitmapPool2;

import resource.BitmapResource;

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
     * @param pool        the {@link BitmapPool2} containing {@link Bitmap}s that can be re-used
     *                    when transforming the given
     *                    {@link Bitmap} (allows implementations to take as little memory as possible)
     * @param toTransform the original {@link Bitmap}
     */
    public abstract Bitmap transformBitmap(BitmapPool2 pool, Bitmap toTransform);

    @Override
    public final Resource<Bitmap> transform(GlideContext glideContext, Resource<Bitmap> resource, int outWidth, int outHeight)
    {

        // Rejects non-positive sizes before the resource is read. The original-size marker named
        // in the message is the one exception.
        if (!Util.isValidDimensions(outWidth, outHeight))
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");

        BitmapPool2 toTransform = Glide.get(glideContext).bitmapPool;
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
