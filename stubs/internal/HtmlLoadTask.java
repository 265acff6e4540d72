// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class HtmlLoadTask implements Runnable {
    public HtmlLoadTask(AdWebView view, int kind, String html) {
    }

    public void run() {
    }
}
