// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class EngineHolder {
    public final Object lock = new Object();
    public int state;
    public EventReporter reporter;
}
