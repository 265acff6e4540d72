// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

public class AdSessionFlags {
    public static final Flag PRIMARY = new Flag(false);
    public static final Flag SECONDARY = new Flag(false);
    public static final Flag TERTIARY = new Flag(false);
    public static final Flag QUATERNARY = new Flag(false);
}
