package app.gms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BroadcastReceiver} that dispatches incoming broadcasts to all receivers that registered a matching action filter in {@link ReceiverRegistry}.
 */
public final class ActionBroadcastDispatcher extends BroadcastReceiver {

    public final ReceiverRegistry receivers;

    public ActionBroadcastDispatcher(ReceiverRegistry receivers) {
        super();
        this.receivers = receivers;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Locks the registry so the filter map can't change while it is scanned and the receivers
        // are called.
        synchronized (receivers) {
            // Collect the matching receivers first, then notify them.
            final List<BroadcastReceiver> list = new ArrayList<>();
            for (var entry : receivers.filters.entrySet()) {
                // Each filter is tested against the intent's action.
                if (entry.getValue().hasAction(intent.getAction())) {
                    list.add(entry.getKey());
                }
            }
            for (int i = 0, size = list.size(); i < size; i++) {
                list.get(i).onReceive(context, intent);
            }
        }
    }
}
