// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class InitStatusTracker {
    public AdSink eventLog;
    public Listener listener;
    public boolean initialized;

    public interface Listener {
        void onInitialized();
    }
}
