// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class SizedStream extends DataStream {
    public SizedStream(ByteSource source, int length, DataStream delegate) {
    }
}
