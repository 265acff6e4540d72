/*
 * Runs one of two post-pick steps, chosen by kind. Kind 0 adds the tapped entry to the
 * multi-choice selection, returns the preview paths of all selected entries to the caller and
 * finishes. Any other kind handles a saved frame image: it shows each slot's menu button again,
 * reports a failed save when the Uri is null, and otherwise returns, shows an ad before, or shares
 * the saved file depending on the activity's mode and ad state.
 */
package app.gallery;

import app.util.PurchaseState;
import app.util.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.frame.ActivityResultHandler;

import com.atsdev.happybirthdayframes.R;

import java.util.List;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.ImagePathCallback;
import app.gallery2.ActivityUtils;
import app.frame2.FrameSlot;
import app.frame2.ThemeEntry;
import app.util.ToastHelper;
import app.ads2.Tasks;

public final class PickResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public PickResultRunnable(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiChoiceActivity.ToggleItemClickListener listener = (MultiChoiceActivity.ToggleItemClickListener) this.target;
                ThemeEntry item = (ThemeEntry) this.data;
                // Nothing happens once the activity is finishing, so a late run cannot change the
                // selection or set a second result.
                if (listener.activity.isFinishing()) {
                    return;
                }
                listener.activity.selectedPhotos.add(item);
                try {
                    int size = listener.activity.selectedPhotos.size();
                    // Paths follow selection order; with two entries already chosen and this one
                    // added, the array has three paths, the newest last.
                    String[] resultPaths = new String[size];
                    for (int i = 0; i < size; i++) {
                        resultPaths[i] = listener.activity.selectedPhotos.get(i).previewPath;
                    }
                    Intent result = new Intent().putExtra("all_path", resultPaths);
                    listener.activity.setResult(Activity.RESULT_OK, result);
                    listener.activity.finish();
                    return;
                } catch (IndexOutOfBoundsException e) {
                    return;
                }
            default:
                PelriFenActivity activity = (PelriFenActivity) this.target;
                Uri picUri = (Uri) this.data;
                // buildSlots is called twice, once for the null check and once for the list used
                // in the loop.
                if (activity.currentFrame.buildSlots() != null) {
                    List<FrameSlot> slots = activity.currentFrame.buildSlots();
                    for (FrameSlot slot : slots) {
                        try {
                            // A slot without a menu button in the host view is skipped so the
                            // others still become visible.
                            slot.findMenuButton(activity.hostActivity).setVisibility(View.VISIBLE);
                        } catch (NullPointerException ignored) {
                        }
                    }
                }
                // A null Uri means the save failed: the icon is switched off and a failure toast
                // appears.
                if (picUri == null) {
                    activity.switchIcon(false);
                    ToastHelper.showToast(0, 3, activity.getBaseContext(), activity.getString(R.string.savefail));
                } else {
                    activity.switchIcon(true);
                    if (activity.useActivityResult) {
                        // When ads are not removed and the checker has loaded, its show call gets
                        // a handler holding the Uri instead of finishing here.
                        if (!PurchaseState.adsRemoved && activity.licenseChecker != null && activity.licenseChecker.isLoaded()) {
                            activity.licenseChecker.show(new ActivityResultHandler(2, activity, picUri));
                        } else {
                            ActivityUtils.dismissDialog(activity.processingDialog);
                            // The result carries the file path of the Uri under "newpath".
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", picUri.getPath()));
                            activity.finish();
                        }
                    } else if (!PurchaseState.adsRemoved && activity.licenseChecker != null && activity.licenseChecker.isLoaded()) {
                        activity.licenseChecker.show(new ImagePathCallback(activity, picUri));
                    } else {
                        // Without an activity-result caller and with no ad to show, the saved file
                        // is shared straight away.
                        Tasks.shareFile(activity.hostActivity, picUri.getPath());
                    }
                }
                // The caption becomes visible in every outcome, since 0 is View.VISIBLE.
                ViewUtils.setVisibility(activity.captionText, 0);
                return;
        }
    }
}
