// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class JsLoadedHandler implements MessageHandler {
    public JsLoadedHandler(JavascriptEngineFactory factory, SdkFactoryRequest request, AdWebView view) {
    }
}
