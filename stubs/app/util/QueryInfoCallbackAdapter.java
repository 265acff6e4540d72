// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

import activity.result.c_2;

public class QueryInfoCallbackAdapter {
    public QueryInfoCallbackAdapter(c_2 callback) {
    }
}
