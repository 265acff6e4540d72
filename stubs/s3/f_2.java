// Stand-in for Google Mobile Ads AdSize, under its obfuscated name: only what this app calls. No
// banner is ever served, so the presets carry no dimensions.
package s3;

public final class f_2 {
    public static final f_2 i = new f_2(0, 0);
    public static final f_2 j = new f_2(0, 0);
    public static final f_2 k = new f_2(0, 0);
    public static final f_2 l = new f_2(0, 0);
    public static final f_2 m = new f_2(0, 0);
    public static final f_2 n = new f_2(0, 0);
    public static final f_2 o = new f_2(0, 0);
    public static final f_2 p = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
