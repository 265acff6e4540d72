// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class ListenerRunnable implements Runnable {
    public ListenerRunnable(PendingResult future, int kind, ResultCallback callback) {
    }

    /**
     * Does nothing; Guava's listener calls the callback.
     */
    public void run() {
    }
}
