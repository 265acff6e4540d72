// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

import android.os.RemoteException;

public interface MediationLoadCallback {
    void onFailedToLoad(Object error) throws RemoteException;
}
