// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public interface ResultConsumer {
    void onEngineEvent(Object event);
}
