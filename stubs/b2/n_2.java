// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names): the
// connection to the store's billing service.
package b2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.BillingResults;
import app.billing.BillingStateListener;

import com.android.billingclient.api.BillingClientImpl;

public final class n_2 implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingStateListener listener;

    public n_2(BillingClientImpl client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        // Setup is reported OK as soon as the service binds, while Play Billing first asks the
        // bound service about billing support before reporting.
        listener.onSetupFinished(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
