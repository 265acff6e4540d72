// Stand-in for Play Core asset-pack internals named by ads/tasks and the oblanex files: signatures only.
package callables;

import android.os.Bundle;
import oblanex.StorageDirectory;

public class StoreCallable {
    public StoreCallable(StorageDirectory store, int kind, Bundle bundle) {
    }
}
