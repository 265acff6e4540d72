// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class TimeoutTask implements Runnable {
    public TimeoutTask(JavascriptEngineFactory factory, SdkFactoryRequest request, AdWebView view) {
    }

    public void run() {
    }
}
