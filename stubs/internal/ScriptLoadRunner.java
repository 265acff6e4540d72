// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class ScriptLoadRunner implements Runnable {
    public ScriptLoadRunner(AdWebView view, int kind, String html) {
    }

    public void run() {
    }
}
