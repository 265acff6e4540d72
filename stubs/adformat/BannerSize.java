// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package adformat;

public class BannerSize {
    public static final BannerSize FLUID = new BannerSize(-3, -4);
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
