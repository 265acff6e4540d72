// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names):
// the buy-intent request. The stand-in store answers "user canceled".
package b2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String sku;
    public final String skuType;

    public h_2(BillingClientImpl client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "User canceled.");
        return bundle;
    }
}
