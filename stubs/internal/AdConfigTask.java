// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import java.util.concurrent.Executor;

public class AdConfigTask {
    public Executor executor;
}
