// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class TrackedEvent {
    public static TrackedEvent create(String name) {
        return new TrackedEvent();
    }

    public void setAd(AdInfo ad) {
    }

    public void addParam(String key, String value) {
    }
}
