/*
 * Base class for a local Binder service that registers itself under an interface descriptor and
 * passes incoming transactions on to subclasses. onTransact sends codes above the user range to
 * the framework and checks the interface token on the others before calling dispatchTransaction,
 * which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface with the same
        // descriptor return it directly in the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction go to the framework first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the caller's interface token does
            // not match this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // A framework code that Binder did not handle also reaches dispatchTransaction.
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // The default handles no codes, so every user transaction reports as unhandled until a
        // subclass overrides this.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
