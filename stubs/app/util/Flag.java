// Stand-in for a Google Mobile Ads SDK config flag: only what app/ads/ScreenSizes and the ad
// settings read (its fixed value).
package app.util;

public class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
