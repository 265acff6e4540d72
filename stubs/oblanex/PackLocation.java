// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

public abstract class PackLocation {
    public abstract int getPackStorageMethod();

    public abstract String getPath();

    public abstract String getAssetsPath();
}
