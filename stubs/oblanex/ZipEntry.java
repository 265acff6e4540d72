// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

public class ZipEntry {
    public final String name;
    public final long compressedSize;
    public final boolean centralDirectory;

    public ZipEntry(String name, long compressedSize, int method, boolean centralDirectory, boolean dataDescriptor, byte[] header) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.centralDirectory = centralDirectory;
    }
}
