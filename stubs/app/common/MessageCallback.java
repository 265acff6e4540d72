// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package app.common;

import android.os.Handler;

public interface MessageCallback extends Handler.Callback {
}
