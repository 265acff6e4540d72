// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public class AdModuleConfig {
    public AdModuleConfig(AdRequestSession session, RtbAdConfig config, String adapterId) {
    }
}
