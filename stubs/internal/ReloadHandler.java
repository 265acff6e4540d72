// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import holders.ReloadHolder;

public class ReloadHandler implements MessageHandler {
    public ReloadHandler(JavascriptEngineFactory factory, AdWebView view, ReloadHolder holder) {
    }
}
