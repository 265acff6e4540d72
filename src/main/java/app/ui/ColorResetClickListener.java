/*
 * Handles a click on the reset control of an ImageEditDialog. It plays a press animation on the
 * clicked view, removes the tint from one ImageView and marks the dialog as having no selected
 * color.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;

/**
 * Reset color listener for ImageEditDialog that clears the color filter from an ImageView.
 */
public final class ColorResetClickListener implements View.OnClickListener {

    public final ImageEditDialog owner;
    public final ImageView imageView;

    public ColorResetClickListener(ImageEditDialog owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        ImageEditDialog o = owner;
        ImageView iv = imageView;
        Animation anim = AnimationUtils.loadAnimation(o.activity, R.anim.scale_press);
        v.startAnimation(anim);
        // A null filter removes any tint, so the image draws in its own colors again.
        iv.setColorFilter((ColorFilter) null);
        // -1 is the value that stands for no chosen color after a reset.
        o.selectedColor = -1;
    }
}
