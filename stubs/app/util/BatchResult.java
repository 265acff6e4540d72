// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

import java.util.List;

public class BatchResult {
    public List<PendingResult> futures;
}
