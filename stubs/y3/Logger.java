// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package y3;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Object... args) {
    }

    public void info(String message, Object... args) {
    }

    public void warn(String message, Object... args) {
    }

    public void error(String message, Object... args) {
    }

    public void error(Throwable e, String message, Object... args) {
    }
}
