// Stand-in for Google Mobile Ads SDK internals named by app/statement/SqlStatement and app/util: signatures only.
package app.util;

public class Logger {
    public static void error(String message, Throwable e) {
    }
}
