// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class JsEngineManager {
    public final Object lock = new Object();
    public int status;
    public JsEngine engine;
    public EngineLoadReporter monitor;
}
