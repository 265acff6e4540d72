// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class Uninterruptibles {
    /**
     * Returns null without waiting; Guava's waits for the future.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        return null;
    }
}
