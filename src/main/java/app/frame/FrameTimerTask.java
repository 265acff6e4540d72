/*
 * When it fires on the timer's thread, posts a FrameSaveTask2 to the activity's UI thread, so the
 * category load and toast run where views may be touched.
 */
package app.frame;

import app.frame2.FrameOption;

import com.main.PhotoFramesItem_Activity;

import java.util.TimerTask;

public final class FrameTimerTask extends TimerTask {
    public final PhotoFramesItem_Activity activity;
    public final FrameOption frame;

    public FrameTimerTask(PhotoFramesItem_Activity activity, FrameOption frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new FrameSaveTask2(this, this.frame));
    }
}
