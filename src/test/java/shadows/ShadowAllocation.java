// Stands in for RenderScript's Allocation, which Robolectric does not run: createFromBitmap keeps the
// bitmap's pixels in the shadow, and copyTo writes the pixels that ShadowScriptIntrinsicBlur left here.
package shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(Allocation.class)
public class ShadowAllocation {
    /**
     * Package-private so that ShadowScriptIntrinsicBlur can read an input allocation's pixels and
     * replace an output allocation's pixels and size.
     */
    int[] pixels;
    int width;
    int height;

    @Implementation
    protected static Allocation createFromBitmap(RenderScript rs, Bitmap b) {
        // Calls the real createFromBitmap, so a true Allocation object is built, and only then
        // fills its shadow with the bitmap's pixels.
        Allocation allocation = reflector(AllocationReflector.class).createFromBitmap(rs, b);
        ShadowAllocation shadow = Shadow.extract(allocation);
        shadow.width = b.getWidth();
        shadow.height = b.getHeight();
        // The pixels are stored row by row with a stride equal to the width, so a 40×60 bitmap
        // gives 2400 ints, and pixel (x, y) sits at y × 40 + x.
        shadow.pixels = new int[shadow.width * shadow.height];
        b.getPixels(shadow.pixels, 0, shadow.width, 0, 0, shadow.width, shadow.height);
        return allocation;
    }

    @Implementation
    protected void copyTo(Bitmap b) {
        // Writes back width × height pixels from the top-left corner. Bitmap.setPixels throws if
        // the target bitmap is smaller than that.
        b.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    @ForType(Allocation.class)
    interface AllocationReflector {
        @Static
        @Direct
        Allocation createFromBitmap(RenderScript rs, Bitmap b);
    }
}
