// Stand-in for Google Mobile Ads internal executors: only what app/ads/ScreenSizes calls.
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor calling = Executors.newSingleThreadExecutor();
}
