// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.logging;

public class LogUtil {
    public static void log(String message) {
    }
}
