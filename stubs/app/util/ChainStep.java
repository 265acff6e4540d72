// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class ChainStep implements Function {
    public ChainStep(BatchLoader loader, AsyncCallback listener, PendingResult future) {
    }
}
