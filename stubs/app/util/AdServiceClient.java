// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

import android.content.Context;

public class AdServiceClient {
    public AdServiceClient(Context context, AdConfiguration configuration, AdSession session, AdClock clock, DataRepository repository) {
    }
}
