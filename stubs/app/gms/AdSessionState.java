// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.gms;

import app.util.AdConfig;

public class AdSessionState {
    public final Object lock = new Object();
    public AdConfig config;

    public AdConfig getConfig() {
        return config;
    }
}
