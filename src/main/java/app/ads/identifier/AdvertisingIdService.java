package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/// Advertising-identifier service interface.
public interface AdvertisingIdService extends IInterface {

    /// Returns the device's advertising id.
    String getAdvertisingId() throws RemoteException;

    /// Whether ad tracking is limited.
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    /// Whether ad opt-out is enabled.
    boolean isOptOutEnabled() throws RemoteException;
}
