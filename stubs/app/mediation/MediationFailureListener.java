// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.mediation;

import app.ads.AdFailure;

public interface MediationFailureListener {
    void onResultDelivered(AdFailure failure);
}
