package app.gallery2;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog helpers: the window setup every dialog runs after setContentView, and a dismiss that is
 * safe to call on a missing, hidden or detached dialog.
 */
public final class ActivityUtils {

    /** Full width; the height a dialog already set stays. */
    public static void setupDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // MATCH_PARENT width; passing the current attribute height leaves the dialog's own
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().height);
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                // Dismissing a detached dialog can throw; the exception is swallowed so callers
                // need no check.
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
