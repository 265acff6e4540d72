// Stand-in for SimpleCropView's callback types (com.isseiaoki.simplecropview): only what this app calls.
package crop.callback;

/** Told, on the main thread, why a crop or a save failed. */
public interface ErrorListener {
    void onError(Throwable error);
}
