// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package adparcel;

import android.content.Context;
import adformat.BannerSize;

public class SizeParcel {
    public boolean isFluid;
    public int width;
    public int height;

    public SizeParcel(Context context, BannerSize[] sizes) {
    }
}
