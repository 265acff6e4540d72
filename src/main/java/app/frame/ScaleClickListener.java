/*
 * Click listener for MainActivity that plays scale_press on the ScaleImageView it was built with,
 * not on the view that was clicked, so one view's click can animate another.
 */
package app.frame;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;
import com.main.MainActivity;
import com.view.ScaleImageView;

public final class ScaleClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ScaleImageView view;

    public ScaleClickListener(MainActivity mainActivity, ScaleImageView scaleImageView) {
        activity = mainActivity;
        view = scaleImageView;
    }

    @Override
    public void onClick(View clickedView) {
        Animation anim = AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_press);
        view.startAnimation(anim);
    }
}
