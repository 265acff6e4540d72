// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package runners;

public class AdCallback implements Runnable {
    public AdCallback(int kind, Object target) {
    }

    public void run() {
    }
}
