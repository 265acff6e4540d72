// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class AsyncTransformFuture extends PendingResult implements Runnable {
    public AsyncTransformFuture(PendingResult input, Class type, AsyncFunction function) {
    }

    public void run() {
    }
}
