package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.github.nikartm.button.FitButton;

import java.util.concurrent.FutureTask;

/**
 * Visibility changes that ignore a missing view and leave a view alone when it already has the
 * wanted visibility, and view work that a worker thread hands to the UI thread.
 */
public final class ViewUtils {

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(Activity activity, int id, int visibility) {
        if (activity != null) {
            setVisibility(activity.findViewById(id), visibility);
        }
    }

    public static void setVisibility(Dialog dialog, int id, int visibility) {
        if (dialog != null) {
            setVisibility(dialog.findViewById(id), visibility);
        }
    }

    /** Runs the work on the activity's UI thread and waits for it; a failure there is thrown here. */
    public static void runOnUiThreadAndWait(Activity activity, Runnable work) throws Exception {
        FutureTask<Void> task = new FutureTask<>(work, null);
        activity.runOnUiThread(task);
        task.get();
    }

    public static void setIcon(Context context, FitButton button, int drawableId) {
        if (button != null) {
            button.setIcon(context.getDrawable(drawableId));
        }
    }
}
