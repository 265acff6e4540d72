// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static Executor background;
}
