// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names): holder of the
// purchase broadcast receiver.
package b2;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;

public final class u_2 {
    /** Context the receiver is registered with. */
    public final Object j;
    /** The receiver. */
    public final Object k;

    public u_2(Context context, BillingClientImpl client) {
        this.j = context;
        this.k = new t_2(this, client);
    }
}
