// Stand-in for Media3 extractor internals named by app/ads2/Tasks and app/util/CompatHelper: signatures only.
package app.util;

/**
 * Every read returns 0 and leaves position unchanged, unlike Media3's byte parser, which reads
 * data and advances.
 */
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedShort() {
        return 0;
    }

    public long readUnsignedInt() {
        return 0;
    }

    public long readUtf8EncodedLong() {
        return 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }
}
