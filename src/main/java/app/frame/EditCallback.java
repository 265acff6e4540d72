/*
 * Reward-ad callback tied to one FrameOption of the EditorActivity. When the ad is shown, the
 * option's enabled flag is persisted. When the ad closes, every category reloads its stored state
 * and the list is redrawn. When the dialog is dismissed, the option may be opened.
 */
package app.frame;

import java.util.ArrayList;

import app.frame2.FrameOption;
import app.ui.RewardAdDialog;
import app.ui.actions.ActionAdapter;

public final class EditCallback implements RewardAdDialog.RewardCallback {

    public final EditorActivity activity;
    public final FrameOption item;

    public EditCallback(EditorActivity editorActivity, FrameOption frameOption) {
        activity = editorActivity;
        item = frameOption;
    }

    @Override
    public void onAdClosed() {
        // Restore persisted state for every item before refreshing.
        for (FrameOption listRow : (ArrayList<FrameOption>) activity.categories) {
            listRow.restoreState(activity.getBaseContext());
        }
        // The list's adapter must be an ActionAdapter. Notifying it redraws the rows with the
        // state that was just restored.
        ActionAdapter adapter = (ActionAdapter) activity.listView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdShown() {
        item.persistEnabled(activity.getBaseContext());
    }

    @Override
    public void onAdWatched() {
    }

    @Override
    public void onDismissed() {
        // Only items with showLabel set are opened on dismissal.
        if (item.showLabel) {
            activity.openOption(item);
            // The list is redrawn after opening, so the row for the opened option shows its new
            // state.
            ActionAdapter adapter = (ActionAdapter) activity.listView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }
}
