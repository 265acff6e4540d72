// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class ImmediateFuture extends PendingResult {
    public static final ImmediateFuture NULL = new ImmediateFuture(null);
    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    public boolean isDone() {
        return true;
    }

    public Object get() {
        return value;
    }
}
