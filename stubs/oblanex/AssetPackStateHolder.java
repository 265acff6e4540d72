// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

public class AssetPackStateHolder {
    public Object pendingTask;
    public boolean active;
    public StorageDirectory store;
    public ExtractionLoop extractionLoop;

    public void update() {
    }
}
