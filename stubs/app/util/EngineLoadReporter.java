// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public interface EngineLoadReporter {
    void report(Object event);
}
