// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.bridge;

import app.util.AdBridge;

public interface ServiceListener {
    void onInit(AdBridge bridge);
}
