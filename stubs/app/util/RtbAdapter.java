// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

import android.os.RemoteException;
import app.mediation.MediationListener;
import remote.RemoteObjectWrapper;

public interface RtbAdapter {
    void updateConfiguration(Object config) throws RemoteException;

    void loadRewardedAd(String adResponse, String serverParameters, Object request, RemoteObjectWrapper context, RewardedLoadCallback callback, MediationListener listener) throws RemoteException;

    void loadRewardedInterstitialAd(String adResponse, String serverParameters, Object request, RemoteObjectWrapper context, RewardedLoadCallback callback, MediationListener listener) throws RemoteException;
}
