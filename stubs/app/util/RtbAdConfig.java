// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

import org.json.JSONObject;

public class RtbAdConfig {
    public Object adapterConfig;
    public String adResponse;
    public JSONObject serverParameters;
}
