// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

import java.util.concurrent.Future;

public class TimeoutFuture extends PendingResult {
    public Future timeoutTask;

    /**
     * Ignores the delegate; Guava's forwards the delegate's result.
     */
    public TimeoutFuture(PendingResult delegate) {
    }
}
