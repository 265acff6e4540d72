// Stand-in for androidx Room / sqlite internals named by app/db, app/sqlite and app/statement: signatures only.
package app.remote;

import android.os.RemoteException;

public interface RemoteTextSource {
    String getText() throws RemoteException;
}
