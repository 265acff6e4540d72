/*
 * Builds a new AssetPackExtractor on each get() call from four injected providers: a
 * StorageDirectory, an AssetPackState, a ChunkFileOpener and an ExtractionConfig.
 */
package oblanex;

import app.extraction.ExtractionConfig;
import p5.Provider2;

public final class ExtractorProvider implements Provider2 {
  public final Provider2 storageProvider;
  public final Provider2 stateProvider;
  public final Provider2 chunkOpenerProvider;
  public final Provider2 configProvider;
  public ExtractorProvider(
      Provider2 storageProvider, Provider2 stateProvider, Provider2 chunkOpenerProvider, Provider2 configProvider) {
    this.storageProvider = storageProvider;
    this.stateProvider = stateProvider;
    this.chunkOpenerProvider = chunkOpenerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried again on every call, and each cast throws ClassCastException if its
    // provider yields a different type.
    return new AssetPackExtractor((StorageDirectory) storageProvider.get(), (AssetPackState) stateProvider.get(), (ChunkFileOpener) chunkOpenerProvider.get(), (ExtractionConfig) configProvider.get());
  }
}
