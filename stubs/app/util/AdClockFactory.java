// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

import java.util.concurrent.Executor;

public class AdClockFactory {
    public static final AdClock clock = new AdClock();
    public static Executor executor;
}
