// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class EngineReadyListener {
    public EngineReadyListener(JavascriptEngineFactory factory, SdkFactoryRequest request, AdWebView view) {
    }
}
