// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public interface AsyncCallback {
    void onFailure(Throwable error);
}
