// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

import org.json.JSONObject;

public interface JsonValueCodec {
    JSONObject fromJsonValue(Object value);
}
