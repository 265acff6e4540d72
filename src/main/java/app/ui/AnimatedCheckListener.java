package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;

/**
 * Animates the button on each change; checked clears the preview background, unchecked restores
 * the style's background.
 */
public final class AnimatedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog2 owner;

    public AnimatedCheckListener(CaptionDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Animation anim = AnimationUtils.loadAnimation(this.owner.activity, R.anim.scale_press);
        View preview = this.owner.captionView;
        button.startAnimation(anim);
        if (isChecked) {
            preview.setBackground(null);
        } else {
            preview.setBackgroundResource(this.owner.textStyle.resId);
        }
    }
}
