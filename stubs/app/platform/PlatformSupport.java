// Stand-in for Kotlin stdlib internals (Intrinsics, platform, logging) named by app/util/ParcelHelper and app/button: signatures only.
package app.platform;

public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public void addSuppressed(Throwable target, Throwable exception) {
        target.addSuppressed(exception);
    }
}
