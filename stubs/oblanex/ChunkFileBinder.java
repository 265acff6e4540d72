// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import android.os.ParcelFileDescriptor;
import app.tasks.Task;

public interface ChunkFileBinder {
    Task<ParcelFileDescriptor> getChunkFileDescriptor(int sessionId, int chunkNumber, String moduleName, String sliceId);

    void reportFailure(int sessionId);
}
