// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.callback;

import app.util.ResultCallback;

public class TaggedCallback implements ResultCallback {
    public final String tag;

    public TaggedCallback(String tag, int kind) {
        this.tag = tag;
    }
}
