// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

public class ZipHeaderParser {
    public int variableLength;

    public void append(byte[] bytes, int offset, int length) {
    }

    public ZipEntry currentEntry() {
        return new ZipEntry(null, -1L, -1, false, false, null);
    }
}
