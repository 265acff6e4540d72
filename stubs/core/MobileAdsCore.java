// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package core;

import app.gms.AdSessionState;

public class MobileAdsCore {
    public static final MobileAdsCore instance = new MobileAdsCore();
    public final Reporter reporter = new Reporter();
    public final Sessions sessions = new Sessions();

    public static class Sessions {
        public AdSessionState current() {
            return new AdSessionState();
        }
    }

    public static class Reporter {
        public void report(String where, Throwable e) {
        }
    }
}
