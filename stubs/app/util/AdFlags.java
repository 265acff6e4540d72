// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class AdFlags {
    public static final Flag engineReporting = new Flag(false);
}
