// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names): the purchase
// broadcast receiver. The stand-in store sends no purchase broadcasts.
package b2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingClientImpl;

public final class t_2 extends BroadcastReceiver {
    /** Registered. */
    public boolean b;
    public final u_2 c;
    public final BillingClientImpl client;

    public t_2(u_2 holder, BillingClientImpl client) {
        this.c = holder;
        this.client = client;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
