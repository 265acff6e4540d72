// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package runners;

public class AdWorker implements Runnable {
    public AdWorker(int kind, Object target) {
    }

    public void run() {
    }
}
