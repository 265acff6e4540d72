// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public interface AdapterListenerSink {
    void setAdapterListener(Object listener);
}
