/*
 * Builds and loads rewarded ads for RTB responses through the holder's RtbAdapter. createAd wires
 * a listener wrapper, the component the factory builds and the holder's listener together, then
 * returns the component's ad. loadAd pushes the adapter configuration first, then asks the adapter
 * for a rewarded interstitial when the format type is 3 and a plain rewarded ad otherwise. A
 * RemoteException is logged rather than rethrown.
 */
package app.util;

import android.content.Context;
import android.os.RemoteException;

import app.mediation.MediationListener;
import remote.RemoteObjectWrapper;

/**
 * Class for loading rewarded Ads from RTB.
 */
public final class RewardedRtbLoader implements MediationAdLoader {

    public final Context context;
    public final RewardedAdComponentFactory loaderFactory;

    public RewardedRtbLoader(Context context, RewardedAdComponentFactory loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object createAd(AdRequestSession adRequestConfiguration, RtbAdConfig rtbAdConfiguration, MediationAdapterHolder adLoaderConfiguration) {
        RtbAdListenerWrapper listenerWrapper = new RtbAdListenerWrapper(rtbAdConfiguration, (RtbAdapter) adLoaderConfiguration.adapter, true);
        RewardedAdComponent component = this.loaderFactory.create(new AdModuleConfig(adRequestConfiguration, rtbAdConfiguration, adLoaderConfiguration.adapterId), new RewardedAdModule(listenerWrapper));
        // The wrapper goes into the module before the component exists, so the component's event
        // listener can only be attached afterwards. Until this line the wrapper holds no listener
        // from the component.
        listenerWrapper.eventListener = component.getEventListener();
        ((AdapterListenerSink) adLoaderConfiguration.listener).setAdapterListener(component.getAdapterListener());
        return component.getAd();
    }

    @Override
    public final void loadAd(AdRequestSession adRequestConfiguration, RtbAdConfig rtbAdConfiguration, MediationAdapterHolder adLoaderConfiguration) {
        try {
            ((RtbAdapter) adLoaderConfiguration.adapter).updateConfiguration(rtbAdConfiguration.adapterConfig);
            // Format type 3 selects the rewarded interstitial call; every other type falls through
            // to loadRewardedAd below.
            if (((AdRequestConfig) adRequestConfiguration.state.value).formatInfo.formatType == 3) {
                ((RtbAdapter) adLoaderConfiguration.adapter).loadRewardedInterstitialAd(rtbAdConfiguration.adResponse, rtbAdConfiguration.serverParameters.toString(), ((AdRequestConfig) adRequestConfiguration.state.value).requestParcel, new RemoteObjectWrapper<>(context), new RewardedLoadCallback(adLoaderConfiguration), (MediationListener) adLoaderConfiguration.listener);
                return;
            }
            ((RtbAdapter) adLoaderConfiguration.adapter).loadRewardedAd(rtbAdConfiguration.adResponse, rtbAdConfiguration.serverParameters.toString(), ((AdRequestConfig) adRequestConfiguration.state.value).requestParcel, new RemoteObjectWrapper<>(context), new RewardedLoadCallback(adLoaderConfiguration), (MediationListener) adLoaderConfiguration.listener);
        } catch (RemoteException e) {
            // The exception is swallowed here, so the caller returns normally even when the
            // adapter call failed.
            AdLog.error("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
