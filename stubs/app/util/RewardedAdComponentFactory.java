// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public interface RewardedAdComponentFactory {
    RewardedAdComponent create(AdModuleConfig config, RewardedAdModule module);
}
