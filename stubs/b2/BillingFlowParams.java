// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names):
// BillingFlowParams, with the fields the inlined launchBillingFlow sets.
package b2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import g5.s_2;

public final class BillingFlowParams {
    /** Has a package name. */
    public boolean a;
    /** Account id. */
    public String b;
    /** Profile id. */
    public String c;
    public SubscriptionUpdateParams d;
    /** Product details. */
    public s_2 e;
    public ArrayList<SkuDetails> f;
    /** Offer personalized. */
    public boolean g;

    public static final class SubscriptionUpdateParams {
        /** Old purchase token. */
        public String a;
        /** Proration mode. */
        public int b;
    }

    public static final class ProductDetailsParams {
    }
}
