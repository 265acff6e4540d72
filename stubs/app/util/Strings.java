// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public class Strings {
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}
