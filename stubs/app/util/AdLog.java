// Stand-in for the Google Mobile Ads SDK logger: only what the app calls (app/ads/ScreenSizes logs
// its initialization through it).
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
