// Stand-in for Play Billing (com.android.billingclient): one product id of a product query.
package app.billing;

public final class SkuEntry {
    public final String sku;

    public SkuEntry(String sku) {
        this.sku = sku;
    }
}
