// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class CatchingAsyncFuture extends PendingResult implements Runnable {
    public CatchingAsyncFuture(PendingResult input, AsyncFunction fallback) {
    }

    public void run() {
    }
}
