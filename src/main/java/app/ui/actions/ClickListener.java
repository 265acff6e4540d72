/*
 * The kind set in the constructor picks the branch, and target must be of the type that branch
 * casts to, or onClick throws ClassCastException. Any kind other than 1 or 2 goes to the default
 * branch.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gallery2.ActivityUtils;
import app.ui.ColorDialog;
import app.ui.RateDialog;

import com.main.GalleryActivity;

/**
 * kind 1 closes a ColorDialog; kind 2 closes a RateDialog and opens the app's store page; kind 3
 * opens the saved-photo gallery from an Activity.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ActivityUtils.dismissDialog((ColorDialog) target);
                break;
            case 2: {
                RateDialog dialog = (RateDialog) target;
                // The dialog is dismissed before the store is opened, so it is already closed when
                // the user comes back.
                ActivityUtils.dismissDialog(dialog);
                String packageName = dialog.activity.getPackageName();
                // The market: scheme is tried first; if no app handles it, the https store page is
                // opened instead. If that also has no handler, the second exception is not caught.
                try {
                    dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            default: {
                // Kind 3 and every other unknown kind need an Activity as target.
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                break;
            }
        }
    }
}
