// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package client;

import android.os.RemoteException;

public interface AdManager {
    void destroy() throws RemoteException;

    void resume() throws RemoteException;
}
