// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

import java.util.HashMap;
import java.util.Map;

public class PingBuilder {
    public final Map<String, String> params = new HashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void send() {
    }
}
