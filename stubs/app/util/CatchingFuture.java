// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class CatchingFuture extends PendingResult implements Runnable {
    public CatchingFuture(PendingResult input, Class type, Function fallback) {
    }

    public void run() {
    }
}
