// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import android.content.Context;

public class ContextualAdLogger {
    public static ContextualAdLogger forContext(Context context) {
        return new ContextualAdLogger();
    }

    public void report(String where, Throwable e) {
    }
}
