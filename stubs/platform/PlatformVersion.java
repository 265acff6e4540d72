// Stand-in for Google Play services internals named by the R8-merged app/util files: signatures only.
package platform;

import android.os.Build;

public class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
