/*
 * Holds the inputs an image decode step needs: header parsers, a reusable byte-array pool, a
 * bitmap pool and a content resolver. Each is stored by reference in a final field and cannot be
 * reassigned after construction.
 */
package app.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import app.util2.ModuleInitializer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DecodeContext {

    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> imageHeaderParsers;

    static {
        // Runs once, when the class is first loaded, so a ModuleInitializer is constructed before
        // the first DecodeContext exists.
        new ModuleInitializer();
    }

    public DecodeContext(
        List<ImageHeaderParser> imageHeaderParsers,
        ArrayPool arrayPool,
        BitmapPool bitmapPool,
        ContentResolver contentResolver) {
        super();
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.imageHeaderParsers = imageHeaderParsers;
    }
}
