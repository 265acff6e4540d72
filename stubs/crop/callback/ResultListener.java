// Stand-in for SimpleCropView's callback types (com.isseiaoki.simplecropview): only what this app calls.
package crop.callback;

import android.net.Uri;

/** Told, on the main thread, where a cropped image was saved. */
public interface ResultListener extends ErrorListener {
    void onSaved(Uri uri);
}
