// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public interface AdRunnable extends AdEntry {
    void onEvent();
}
