// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

import android.os.RemoteException;
import remote.RemoteObjectWrapper;

public interface QueryInfoService {
    void requestQueryInfo(RemoteObjectWrapper context, QueryInfoRequest request, QueryInfoCallbackAdapter callback) throws RemoteException;
}
