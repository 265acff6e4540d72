// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
