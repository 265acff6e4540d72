// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package webview;

import internal.EngineReadyListener;

public class LoadListenerAdapter {
    public LoadListenerAdapter(EngineReadyListener listener, int kind) {
    }
}
