// Stand-in for Google Mobile Ads SDK internals named by app/util/RewardedRtbLoader: signatures only.
package app.util;

public class AdRequestConfig {
    public FormatInfo formatInfo;
    public Object requestParcel;

    public static class FormatInfo {
        public int formatType;
    }
}
