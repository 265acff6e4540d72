// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

public class AdLog {
    public static void error(String message, Throwable e) {
    }

    public static void warn(String message, Throwable e) {
    }

    public static void info(String message) {
    }

    public static void debug(String message) {
    }
}
