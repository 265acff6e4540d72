/*
 * Handles the blur tool. A tap reveals a slider that re-blurs the activity's collage bitmap at the
 * chosen radius, and a long press applies a random radius instead. Both paths store the radius in
 * the activity's blurRadius and run the collage bitmap through a Glide blur transform. The result
 * goes into the image view of the current frame's first slot, which is then refit with zoomToFit.
 * A new blur is requested only when the radius actually changes.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.image.transform.BlurTransformation;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Random;

public final class BlurAction implements FrameOption.Listener {
    public final PelriFenActivity activity;

    public BlurAction(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
        // Switches the flipper to its second child, where the slider lives, before the slider is
        // configured.
        this.activity.viewFlipperHelper.showSecondChild();
        TickSeekBar tickSeekBar = this.activity.findViewById(R.id.skBlurry);
        // The slider starts from the radius currently stored and is then limited to 0 through 25.
        tickSeekBar.setProgress(this.activity.blurRadius);
        tickSeekBar.setMin(0.0f);
        tickSeekBar.setMax(25.0f);
        tickSeekBar.setOnSeekChangeListener(new TickSeekBar.OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch() {
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar tickSeekBar) {
                // Work happens only when the finger lifts, not while dragging. It also happens
                // only if the value differs from the stored radius, so releasing at the same
                // position loads nothing.
                if (BlurAction.this.activity.blurRadius != tickSeekBar.getProgress()) {
                    BlurAction.this.activity.blurRadius = tickSeekBar.getProgress();
                    Glide.with(BlurAction.this.activity.getApplicationContext())
                      .asBitmap()
                      .load(BlurAction.this.activity.collageBitmap)
                      .diskCacheStrategy(DiskCacheStrategy.ALL)
                      .transform(new BlurTransformation(BlurAction.this.activity.getBaseContext(), BlurAction.this.activity.blurRadius))
                      .into(new CustomTarget<Bitmap>() {
                        @Override
                        public final void onResourceReady(Bitmap bit, Transition<? super Bitmap> transition) {
                            ((FrameSlot) ((ArrayList) BlurAction.this.activity.currentFrame.buildSlots()).get(0)).findZoomView(BlurAction.this.activity.hostActivity).setImageBitmap(bit);
                            // Refits slot 0 through zoomToFit once the new bitmap has been set on
                            // its view.
                            BlurAction.this.activity.zoomToFit(0, false);
                        }

                        @Override
                        public final void onLoadCleared(Drawable drawable) {
                        }
                    });
                }
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
            }
        });
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        // nextInt(15) yields 0 to 14, so the radius is 10 to 24. If it matches the stored radius,
        // for example 24 twice in a row, the long press does nothing.
        int randomBlur = new Random().nextInt(15) + 10;
        if (this.activity.blurRadius != randomBlur) {
            this.activity.blurRadius = randomBlur;
            // This is the same request as the slider path, but the result goes to a
            // BlurImageTarget instead of an inline target.
            Glide.with(this.activity.getApplicationContext())
              .asBitmap()
              .load(this.activity.collageBitmap)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .transform(new BlurTransformation(this.activity.getBaseContext(), this.activity.blurRadius))
              .into(new BlurImageTarget(this));
        }
    }
}
