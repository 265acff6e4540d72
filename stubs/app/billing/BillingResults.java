// Stand-in for Play Billing (com.android.billingclient) result constants: only what this app calls.
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing unavailable.");
    public static final BillingResult DEVELOPER_ERROR = new BillingResult(5, "Invalid call.");
    public static final BillingResult INTERNAL_ERROR = new BillingResult(6, "Internal error.");
    public static final BillingResult DISCONNECTED = new BillingResult(-1, "Disconnected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Not supported.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout.");
}
