// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

import android.content.Context;

public class JavascriptEngineFactory {
    public Context context;
    public VersionInfo versionInfo;
    public String source;
}
