/*
 * Runs on the UI thread after the frame timer fires; unless the activity is finishing, it opens
 * the frame's category and shows a toast asking the user to pick a frame.
 */
package app.frame;

import app.frame2.FrameOption;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.main.PhotoFramesItem_Activity;

public final class FrameSaveTask2 implements Runnable {
    public final FrameTimerTask owner;
    public final FrameOption frame;

    public FrameSaveTask2(FrameTimerTask owner, FrameOption frame) {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public final void run() {
        FrameTimerTask owner = this.owner;
        FrameOption frame = this.frame;
        // Skips all work once the activity is finishing, since the timer can fire after it closes.
        if (owner.activity.isFinishing()) {
            return;
        }
        PhotoFramesItem_Activity activity = owner.activity;
        activity.loadCategory(frame);
        ToastHelper.showToast(0, 4, owner.activity.getBaseContext(), owner.activity.getString(R.string.SelectAFrames));
    }
}
