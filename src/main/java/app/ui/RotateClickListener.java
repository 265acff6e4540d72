/*
 * Handles the positive click of a ConfirmDialog. With the remember option checked, it spins the
 * icon, disables the positive button and runs the neutral callback on a new thread. Completion is
 * posted back to the UI thread as a type 0 RunnableTask, which re-enables the button, calls
 * onPositive and dismisses the dialog. Otherwise onPositive and the dismissal happen at once.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.gallery2.ActivityUtils;

public final class RotateClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public RotateClickListener(ConfirmDialog confirmDialog) {
        this.owner = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.rememberChecked) {
            View view2 = this.owner.iconButton;
            // One full turn around the view's own center (1 is RELATIVE_TO_SELF, 0.5 on each axis)
            // every 200 ms, repeated without end (-1).
            Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(200);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(-1);
            view2.startAnimation(rotateAnimation);
            this.owner.positiveButton.setEnabled(false);
            final Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    synchronized (this) {
                        // onNeutral runs off the UI thread, so it must not touch views; onPositive
                        // comes only after it returns.
                        RotateClickListener.this.owner.callback.onNeutral();
                        RotateClickListener.this.owner.activity.runOnUiThread(new RunnableTask(0, RotateClickListener.this));
                    }
                }
            });
            thread.start();
            return;
        }
        this.owner.callback.onPositive();
        ActivityUtils.dismissDialog(this.owner);
    }
}
