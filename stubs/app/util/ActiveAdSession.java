// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

import android.content.Context;

public class ActiveAdSession extends AdSession {
    public ActiveAdSession(Context context, int type) {
    }
}
