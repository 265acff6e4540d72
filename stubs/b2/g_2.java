// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names):
// the buy-intent request with extra params. The stand-in store answers "user canceled".
package b2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public g_2(BillingClientImpl client, int apiVersion, String sku, String skuType,
            BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return new h_2(client, sku, skuType).call();
    }
}
