// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

import client.AdRequestParcel;

public class QueryInfoRequest {
    public QueryInfoRequest(String adUnitId, String format, String requestId, AdRequestParcel request) {
    }
}
