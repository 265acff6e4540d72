// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.gms;

import android.content.Context;
import app.util.PendingResult;

public class AdDebugUpdater {
    public AdDebugUpdater(Context context) {
    }

    public PendingResult update() {
        return null;
    }
}
