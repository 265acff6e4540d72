// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public interface MediationAdLoader {
    Object createAd(AdRequestSession session, RtbAdConfig config, MediationAdapterHolder holder);

    void loadAd(AdRequestSession session, RtbAdConfig config, MediationAdapterHolder holder);
}
