/*
 * Client-side Binder calls to the advertising-id service. Each method writes the service's
 * interface token and sends one transaction through the inherited transactForParcel. It then reads
 * a single value from the reply and recycles the reply. The data Parcel is recycled inside
 * transactForParcel, so these methods recycle only the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/// Client-side [AdvertisingIdService] proxy.
public final class AdvertisingIdProxy extends RemoteBinderProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 1; the reply carries the id as a string.
        final Parcel reply = transactForParcel(data, 1);
        final String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // The only call here that sends an argument after the token: the int 1.
        data.writeInt(1);
        final Parcel reply = transactForParcel(data, 2);
        // Any nonzero int in the reply reads as true; 0 reads as false.
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isOptOutEnabled() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        final Parcel reply = transactForParcel(data, 6);
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
