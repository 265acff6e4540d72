/*
 * Abstract Binder base for a service-side implementation of the advertising-id interface, with a
 * NO_TRANSACTION constant set to zero.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IInterface;

/// Server-side [AdvertisingIdService] Binder stub.
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }
}
