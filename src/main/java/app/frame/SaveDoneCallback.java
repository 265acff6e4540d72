/*
 * Reward-dialog listener tied to one EditorActivity option. A reward opens the chosen option.
 * Confirm reloads every category's stored state and redraws the list. Dismissal does nothing.
 */
package app.frame;

import java.util.ArrayList;

import app.frame2.FrameOption;
import app.ui.RewardDialog;
import app.ui.actions.ActionAdapter;

public final class SaveDoneCallback implements RewardDialog.RewardListener {

    public final EditorActivity activity;
    public final FrameOption chosenItem;

    public SaveDoneCallback(EditorActivity editorActivity, FrameOption chosenOption) {
        activity = editorActivity;
        chosenItem = chosenOption;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onReward() {
        activity.openOption(chosenItem);
    }

    @Override
    public void onConfirm() {
        // Re-initialise all items' state from persisted storage.
        for (FrameOption item : (ArrayList<FrameOption>) activity.categories) {
            item.restoreState(activity.getBaseContext());
        }
        // The adapter must be an ActionAdapter. Notifying it redraws the rows with the reloaded
        // state.
        ActionAdapter adapter = (ActionAdapter) activity.listView.getAdapter();
        adapter.notifyDataSetChanged();
    }
}
