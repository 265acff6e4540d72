/*
 * Wraps a Context so callers can put a labelled plain-text clip on the system clipboard, replacing
 * the current clip.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the clipboard.
 */
public final class TextCopier {
    public final Context context;

    public TextCopier(Context context) {
        this.context = context;
    }

    public final void copy(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // label is the clip's description, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
