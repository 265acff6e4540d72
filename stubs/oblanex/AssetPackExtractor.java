// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import app.extraction.ExtractionConfig;

public class AssetPackExtractor {
    public AssetPackExtractor(StorageDirectory storage, AssetPackState state, ChunkFileOpener opener, ExtractionConfig config) {
    }
}
