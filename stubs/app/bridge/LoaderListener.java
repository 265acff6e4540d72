// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.bridge;

public interface LoaderListener {
    void onEngineReady();
}
