/*
 * Tapping or long-pressing this tool opens the tutorial screen with extras INDEX set to 1 and
 * HIDERG set to true.
 */
package app.pelrifen;

import android.content.Intent;
import android.view.View;

import app.frame2.FrameOption;

import com.main.TutorialActivity;

public final class TutorialAction implements FrameOption.Listener {
    public final PelriFenActivity activity;

    public TutorialAction(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
        Intent intent = new Intent(this.activity.hostActivity, TutorialActivity.class);
        intent.putExtra("INDEX", 1);
        intent.putExtra("HIDERG", true);
        // Started from this activity rather than hostActivity, and without waiting for a result.
        this.activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        onItemClick(view, frameOption);
    }
}
