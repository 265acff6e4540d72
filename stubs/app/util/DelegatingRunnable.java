// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class DelegatingRunnable implements Runnable {
    public DelegatingRunnable(int kind, Object target) {
    }

    public void run() {
    }
}
