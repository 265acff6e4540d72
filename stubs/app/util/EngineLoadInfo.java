// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class EngineLoadInfo {
    public void setLoaded(boolean loaded) {
    }

    public Object build() {
        return this;
    }
}
