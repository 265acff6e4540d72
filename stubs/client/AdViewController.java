// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package client;

public class AdViewController {
    public AdManager manager;

    public void loadAd(AdRequestData request) {
    }
}
