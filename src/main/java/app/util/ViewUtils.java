package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.github.nikartm.button.FitButton;

/**
 * Visibility changes that ignore a missing view and leave a view alone when it already has the
 * wanted visibility.
 */
public final class ViewUtils {

    public static void setVisibility(View view, int visibility) {
        // A null view is ignored, and a view that already has the visibility is left alone.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A missing id makes findViewById return null, which the view overload ignores.
     */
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

    public static void setIcon(Context context, FitButton button, int drawableId) {
        if (button != null) {
            // Only the button may be null; context.getDrawable throws Resources.NotFoundException
            // for an unknown id.
            button.setIcon(context.getDrawable(drawableId));
        }
    }
}
