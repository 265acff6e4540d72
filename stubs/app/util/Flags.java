// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class Flags {
    public static final Flag AD_CLOSED_TRACKER_ENABLED = new Flag(false);
}
