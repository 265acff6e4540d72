// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names):
// ConsumeParams.
package b2;

public final class e_2 {
    /** Purchase token. */
    public String a;

    public static final class a_2 {
    }
}
