// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class LoadEvent {
    public void setSuccess(boolean success) {
    }

    public Object build() {
        return this;
    }
}
