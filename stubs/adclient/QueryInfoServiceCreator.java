// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package adclient;

import android.content.Context;
import app.util.AdapterCreator;

public class QueryInfoServiceCreator {
    public QueryInfoServiceCreator(Context context, AdapterCreator creator) {
    }

    public Object create(Context context, boolean test) {
        return null;
    }
}
