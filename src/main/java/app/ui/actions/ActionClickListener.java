package app.ui.actions;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ui.ChoiceRunnable;
import app.ui.RecentTextDialog;

import com.atsdev.happybirthdayframes.R;

/**
 * Close button of the recent-text list: plays the press animation, then closes the list 100 ms
 * later.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final RecentTextDialog dialog;

    public ActionClickListener(int type, RecentTextDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Not clickable until ChoiceRunnable makes it clickable again, so one tap closes once.
        view.setClickable(false);
        view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        // The 100 ms delay lets the press animation play before the list closes.
        new Handler().postDelayed(new ChoiceRunnable(dialog, 0, view), 100L);
    }
}
