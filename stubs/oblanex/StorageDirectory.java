// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import android.os.Bundle;

import java.util.HashMap;

import callables.StoreCallable;

public class StorageDirectory {
    public final HashMap<Integer, PackSession> sessions = new HashMap<>();

    public Object callLocked(StoreCallable callable) {
        return Boolean.FALSE;
    }

    public static String packName(Bundle bundle) {
        return bundle.getString("pack_name");
    }
}
