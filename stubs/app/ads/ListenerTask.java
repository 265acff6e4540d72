// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.ads;

public class ListenerTask implements Runnable {
    public ListenerTask(int kind, Object target) {
    }

    public void run() {
    }
}
