// Stand-in for Play Core asset-pack internals named by ads/tasks and the oblanex files: signatures only.
package oblanex;

import java.io.File;
import java.util.ArrayList;
import y3.Logger;

public class AssetPackStorage {
    public static final Logger logger = new Logger("AssetPackStorage");
    public VersionSource versionSource;

    public ArrayList<File> packDirectories() {
        return new ArrayList<>();
    }

    public static void cleanUp(File file) {
    }

    public static long latestVersion(File dir, boolean includeStale) {
        return -1;
    }

    public interface VersionSource {
        long current();
    }
}
