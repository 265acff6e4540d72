// Stand-in for Google Play services internals (SafeParcelable, handlers, broadcasts) named by app/gms, app/ipc and app/parcel: signatures only.
package app.gms;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.HashMap;
import java.util.Map;

public class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> filters = new HashMap<>();
}
