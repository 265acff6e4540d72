// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

import android.os.Bundle;
import remote.RemoteObjectWrapper;

public class AdBridge {
    public void initialize(RemoteObjectWrapper context, String name, String packageName) {
    }

    public void sendEvent(Bundle params, String origin, String name) {
    }
}
