// Stand-in for Play Billing (com.android.billingclient) SkuDetails: the product's JSON as the store
// sends it.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        this.b = json;
    }

    public String getType() {
        return b.optString("type");
    }
}
