// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.mediation;

public interface MediationListener {
}
