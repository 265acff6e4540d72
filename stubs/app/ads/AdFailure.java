// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.ads;

public class AdFailure {
    public Object toParcel() {
        return null;
    }
}
