/*
 * Routes taps in a horizontal frame list to one of two host activities, chosen at construction.
 * With hostType 0 the host is cast to PhotoEditorActivity and its categories are read; any other
 * value casts it to PelriFenActivity and reads its toolItems. Both branches dispatch on the tapped
 * option's count in the same way. Options that are neither special nor directly openable go
 * through a reward step keyed by the option's preference key. The callback objects handed to the
 * dialogs finish the action later.
 */
package app.frame;

import ads.RewardAds;
import app.pelrifen.AdLoadCallback;
import app.pelrifen.PelriFenActivity;
import app.pelrifen.ItemCallback;
import app.config.AppConfig;
import app.ui.RewardAdDialog;
import app.ui.RewardDialog;
import app.gallery2.PhotoSectionBinder;
import app.frame2.FrameOption;
import util.PrefUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.main.AppActivity;

import it.sephiroth.android.library.widget.HListView;

/**
 * Click listener for frame items; behavior depends on the owning host.
 */
public final class FrameItemClickListener implements HListView.OnItemClickListener {

    /** 0 for a {@link PhotoEditorActivity} host, otherwise a {@link PelriFenActivity} host. */
    public final int hostType;
    /**
     * Cast in each branch of onItemClick, so a host of the wrong class for hostType fails with
     * ClassCastException on the first tap.
     */
    public final Activity host;

    public FrameItemClickListener(Activity activity, int hostType) {
        this.hostType = hostType;
        this.host = activity;
    }

    /**
     * Dispatch depends on the option's count: 9 does nothing, 3 opens the rating page, 4 opens the app
     * list, 5 picks several photos, 6 calls the option's listener, and anything else opens the
     * option or takes the reward flow.
     */
    @Override
    public final void onItemClick(View view, int position) {
        if (hostType == 0) {
            final PhotoEditorActivity activity = (PhotoEditorActivity) host;
            final FrameOption frameOption = activity.categories.get(position);
            final int type = frameOption.count;
            if (type == 9) {
                // do nothing
            } else if (type == 3) {
                RewardAds.rateApp(activity.activity);
            } else if (type == 4) {
                activity.startActivity(new Intent(activity.activity, AppActivity.class));

            } else if (type == 5) {
                // Sets the shared AppConfig.pickMode to 2 before the pick starts; the pick uses
                // request code 2000.
                AppConfig.pickMode = 2;
                PhotoSectionBinder.startMultiPhotoPick(activity, 2000);

            } else if (type == 6) {
                frameOption.listener.onItemClick(view, frameOption);
            } else {
                // Count 8 or a labelled option opens at once. For example, count 7 with showLabel
                // false falls through to the preference check below.
                if (type == 8 || frameOption.showLabel) {
                    activity.openOption(frameOption);
                } else {
                    // While trials remain the trial dialog opens; afterwards the reward-ad dialog.
                    boolean isCache = PrefUtils.hasKey(activity.activity, frameOption.prefKey);

                    // With no stored value under prefKey the reward-ad dialog is used. It is
                    // created once per activity and reused, but its callback is replaced on every
                    // tap so it acts on the option just tapped.
                    if (!isCache) {
                        if (activity.rewardAdDialog == null)
                            activity.rewardAdDialog = new RewardAdDialog(activity.activity);

                        activity.rewardAdDialog.callback = new EditCallback((EditorActivity) activity, frameOption);
                        activity.rewardAdDialog.show();
                        activity.rewardAdDialog.setItems(frameOption.items);
                    } else {
                        // With the key stored, a new RewardDialog is built each time and shows the
                        // trial count kept under the same key.
                        RewardDialog dlg = new RewardDialog(activity.activity, frameOption.items, new SaveDoneCallback((EditorActivity) activity, frameOption));
                        dlg.show();
                        dlg.showTrialCount(frameOption.prefKey);
                    }
                }
            }
        } else {
            final PelriFenActivity activity = (PelriFenActivity) host;
            final FrameOption option = activity.toolItems.get(position);

            final int type = option.count;

            // Same dispatch as the editor branch, but the dialogs take hostActivity and the
            // reward-ad dialog is cached in colorPicker.
            if (type == 9) {

            } else if (type == 3) {
                RewardAds.rateApp(activity.hostActivity);
            } else if (type == 4) {
                activity.startActivity(new Intent(activity.hostActivity, AppActivity.class));

            } else if (type == 5) {
                AppConfig.pickMode = 2;
                PhotoSectionBinder.startMultiPhotoPick(activity, 2000);
            } else if (type == 6) {
                option.listener.onItemClick(view, option);
            } else {

                if (type == 8 || option.showLabel) {
                    activity.showOptionDialog(option);
                } else {
                    boolean isAdLoad = PrefUtils.hasKey(activity.hostActivity, option.prefKey);
                    if (!isAdLoad) {

                        if (activity.colorPicker == null)
                            activity.colorPicker = new RewardAdDialog(activity.hostActivity);

                        activity.colorPicker.callback = new ItemCallback(activity, option);
                        activity.colorPicker.show();
                        activity.colorPicker.setItems(option.items);
                    } else {
                        RewardDialog dlg = new RewardDialog(activity.hostActivity, option.items, new AdLoadCallback(activity, option));
                        dlg.show();
                        dlg.showTrialCount(option.prefKey);
                    }
                }
            }
        }
    }
}
