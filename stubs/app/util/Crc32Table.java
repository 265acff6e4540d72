// Stand-in for Media3 extractor internals named by app/ads2/Tasks and app/util/CompatHelper: signatures only.
package app.util;

public class Crc32Table {
    public static int value;
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
