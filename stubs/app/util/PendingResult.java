// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Never completes, ignores listeners, and get returns null at once, where Guava's future blocks
 * until done.
 */
public class PendingResult implements Future<Object> {
    public void addListener(Runnable listener, Executor executor) {
    }

    public boolean cancel(boolean interrupt) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return false;
    }

    public Object get() {
        return null;
    }

    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
