// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class NoOpAdapter {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
