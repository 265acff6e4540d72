// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public class MediationAdapterHolder {
    public Object adapter;
    public Object listener;
    public String adapterId;
}
