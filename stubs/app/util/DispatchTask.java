// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class DispatchTask implements Runnable {
    public DispatchTask(int kind, Object target) {
    }

    public void run() {
    }
}
