package oblanex;

import android.os.ParcelFileDescriptor;

import app.ads2.Tasks;
import p5.ServiceProvider;
import app.tasks.Task;

import java.util.concurrent.ExecutionException;

/**
 * Opens chunk files provided by the asset pack service.
 */
public final class ChunkFileOpener {

  public final ServiceProvider serviceProvider;

  public ChunkFileOpener(ServiceProvider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

    /**
     * Requests the file descriptor of a chunk file from the service and returns a stream over it.
     *
     * @param sessionId the download session id.
     * @param chunkNumber the chunk number of the file.
     * @param moduleName the name of the asset module.
     * @param sliceId the slice id of the file.
     * @return a stream reading the chunk file.
     */
  public ParcelFileDescriptor.AutoCloseInputStream openChunkFile(int sessionId, int chunkNumber, String moduleName, String sliceId) {
    // The request is asynchronous; the caller's thread blocks below until the service answers.
    final Task<ParcelFileDescriptor> future = ((ChunkFileBinder) serviceProvider.get()).getChunkFileDescriptor(sessionId, chunkNumber, moduleName, sliceId);
      try {
          final ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) Tasks.awaitTask(future);
          // A descriptor object without an underlying file descriptor is treated the same as no
          // descriptor.
          if (fileDescriptor == null || fileDescriptor.getFileDescriptor() == null) {
              throw new AssetPackException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", sessionId, moduleName, sliceId, chunkNumber), sessionId);
          } else {
              // Closing the returned stream also closes the descriptor.
              return new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor);
          }
      } catch (ExecutionException e) {
          // The session id travels with the exception so the failure can be tied to its session.
          throw new AssetPackException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", sessionId, moduleName, sliceId, chunkNumber), e, sessionId);
      } catch (InterruptedException e) {
        // The interrupt is converted into an AssetPackException rather than rethrown as
        // InterruptedException.
        throw new AssetPackException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
      }
  }
}
