// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import android.os.Bundle;
import y3.Logger;

public class AssetPackServiceClient {
    public static final Logger logger = new Logger("AssetPackServiceListenerRegistry");
    public final Connection serviceProvider = new Connection();
    public String packName;

    public static Bundle callbackStub() {
        return new Bundle();
    }

    public static class Connection {
        public Object service;
    }
}
