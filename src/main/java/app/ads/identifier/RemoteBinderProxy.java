package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/// Base Binder proxy with a transact-for-Parcel helper.
public class RemoteBinderProxy implements IInterface {

    public final IBinder remote;

    public RemoteBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    /// Transacts with the given code and returns the reply Parcel; the data Parcel is always recycled,
    /// and the reply is recycled before a RuntimeException is rethrown.
    /// The caller recycles the returned reply.
    public final Parcel transactForParcel(Parcel data, int code) throws RemoteException {
        // The reply is the caller's to recycle on success, and is recycled here if a
        // RuntimeException is thrown.
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller reads
            // results.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // Runs on every path, so callers must not use or recycle data after this call.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
