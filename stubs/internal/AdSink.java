// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdSink {
    public final ArrayList<Map> pendingEvents = new ArrayList<>();
    public boolean initFinishedLogged;
    public Reporter reporter;

    public HashMap baseParams() {
        return new HashMap();
    }

    public interface Reporter {
        void send(Map event, boolean immediate);
    }
}
