package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.task.MessageBuilder;
import app.task.OrdinalUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Scale the image so that either the width of the image matches the given width and the height of the image is greater
 * than the given height or the height of the image matches the given height and the width of the image is greater than
 * the given width.
 */
public final class CropTransformation
        extends BitmapTransformation
{

    public int width;
    public int height;
    public int cropType;

    public CropTransformation(int width, int height, int cropType)
    {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform)
    {
        // A zero width or height is replaced by the source's size for this call only.
        // The fields keep their configured values for later calls, equals, hashCode and the digest.
        int width = this.width == 0 ? toTransform.getWidth() : this.width;
        int height = this.height == 0 ? toTransform.getHeight() : this.height;

        // A source with no reported config falls back to ARGB_8888 for the pooled target.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap target = pool.get(width, height, config);
        target.setHasAlpha(true);

        float sX = (float) width / (float) toTransform.getWidth();
        float sY = (float) height / (float) toTransform.getHeight();

        // The larger factor makes the scaled image cover the target on both axes. Example: a
        // 200x100 target and a 100x100 source give sX=2 and sY=1. With scale 2 the image is
        // 200x200, and 100 rows overflow.
        float scale = (sX > sY) ? sX : sY;            // 放大比例

        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        // The image is always centred horizontally. A negative left trims both sides equally.
        float left = (width - scaledWidth) / 2;
        float top = 0;
        // Case 1 centres vertically, case 2 aligns the bottom edges, and any other value keeps the
        // top edge at 0.
        switch (OrdinalUtils.decrement(cropType))
        {
            case 1:
                top = (height - scaledHeight) / 2;
                break;
            case 2:
                top = (height - scaledHeight);
                break;
            default:
                top = 0;
                break;
        }

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        target.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(target);
        // A null source rect draws the whole source into targetRect. Anything outside the target
        // bitmap is clipped.
        canvas.drawBitmap(toTransform, null, targetRect, null);
        return target;
    }


    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof CropTransformation)
        {
            CropTransformation that = (CropTransformation) o;
            if (that.width == width && that.height == height && that.cropType == cropType)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Uses the same three fields that equals compares.
        return width * 100000 - 1610773156 + height * 1000 + OrdinalUtils.decrement(cropType) * 10;
    }

    @Override
    public final String toString()
    {
        return MessageBuilder
                .newBuilder("CropTransformation(width=").append(width)
                .append(", height=").append(height)
                .append(", cropType=").append(CropTypes.cropTypeName(cropType))
                .append(")").toString();
    }


    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // The digest covers width, height and the crop type name, the fields equals compares.
        messageDigest.update(
                MessageBuilder.newBuilder("CropTransformation.1")
                        .append(width)
                        .append(height)
                        .append(CropTypes.cropTypeName(cropType))
                        .toString().getBytes(Key.CHARSET)
        );
    }
}
