// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public class RtbAdListenerWrapper {
    public Object eventListener;

    public RtbAdListenerWrapper(RtbAdConfig config, RtbAdapter adapter, boolean rewarded) {
    }
}
