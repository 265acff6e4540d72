// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class AdLoadError extends Exception {
    public AdLoadError(String message, int code) {
        super(message);
    }
}
