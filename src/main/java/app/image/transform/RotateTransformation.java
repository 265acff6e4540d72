/*
 * Rotates a bitmap by mapping the configured degrees to an EXIF orientation code and letting
 * Glide's TransformationUtils apply that orientation.
 */
package app.image.transform;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class RotateTransformation
        extends BitmapTransformation
{

    public int degrees;

    public RotateTransformation(int degrees)
    {
        this.degrees = degrees;
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform)
    {
        // 1 is the EXIF code for no change, so any degrees other than -270, -180 and -90,
        // including positive values, leave the image as it is.
        int rotate = 1;
        switch (degrees)
        {
            // -270 maps to code 6, a 90 degree clockwise turn; -180 maps to 3, a half turn; -90
            // maps to 8, a 270 degree clockwise turn.
            case -270:
                rotate = 6;
                break;
            case -180:
                rotate = 3;
                break;
            case -90:
                rotate = 8;
                break;
        }
        return TransformationUtils.rotateImageExif(pool, toTransform, rotate);
    }

    @Override
    public final boolean equals(Object o)
    {
        // Returns false for every argument, including this instance itself.
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Every instance shares this one hash value whatever its degrees.
        return 979120679;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // The degrees are appended to the class name, so -90 and -180 give different keys.
        messageDigest.update(("app.image.transform.RotateTransformation" + degrees).getBytes(StandardCharsets.UTF_8));
    }
}
