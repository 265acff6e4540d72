// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

import android.os.RemoteException;

public interface RemoteListener {
    void dispatch(Object listener) throws RemoteException;
}
