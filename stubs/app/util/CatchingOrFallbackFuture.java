// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class CatchingOrFallbackFuture extends PendingResult implements Runnable {
    public CatchingOrFallbackFuture(PendingResult input, Function fallback) {
    }

    public void run() {
    }
}
