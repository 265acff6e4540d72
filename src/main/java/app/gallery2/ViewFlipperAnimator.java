/*
 * Switches a ViewFlipper between its first and second child using one of five animation sets
 * chosen by mode. The constructor finds the flipper in the activity layout and loads all four
 * animations at once, so mode must already be set when loadAnimations runs. showFirstChild and
 * showSecondChild then install the matching pair before changing the displayed child.
 */
package app.gallery2;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;

public final class ViewFlipperAnimator {

    public final Activity activity;
    public final ViewFlipper flipper;

    public Animation firstInAnimation;
    public Animation firstOutAnimation;

    public Animation secondInAnimation;
    public Animation secondOutAnimation;

    /**
     * Selects the animation set, 0 to 4. Any other value leaves all four animation fields null.
     */
    public int mode = 0;

    /**
     * Uses mode 0 with the vflBottom flipper. If the layout has no such id, flipper is null and
     * the show methods throw NullPointerException.
     */
    public ViewFlipperAnimator(Activity activity){
        this.activity = activity;
        this.flipper = (ViewFlipper) activity.findViewById(R.id.vflBottom);

        loadAnimations();
    }

    /**
     * Whatever mode is passed, this constructor loads the mode 4 set for the viewFlipper1 flipper.
     */
    public ViewFlipperAnimator(Activity activity, int mode){
        this.activity = activity;
        this.mode = 4;
        this.flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipper1);

        loadAnimations();
    }

    /**
     * A mode change after construction takes effect only when this runs again. Modes 2, 3 and 4
     * use the same pair for both directions.
     */
    public final void loadAnimations(){
        if( mode==0 ) {
            firstInAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_left);
            firstOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_left);

            secondInAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_right);
            secondOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_right);
        }
        else if( mode==1 ) {
            firstInAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans2_in_animation_left);
            firstOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans2_out_animation_left);

            secondInAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans2_in_animation_right);
            secondOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.trans2_out_animation_right);
        }
        else if( mode==2 ) {
            firstInAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_in_vf);
            firstOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_out_vf);

            secondInAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_in_vf);
            secondOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_out_vf);
        }
        else if( mode==3 ) {
            firstInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
            firstOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadein);

            secondInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
            secondOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        }
        else if( mode==4 ) {
            firstInAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
            firstOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_out_animation);

            secondInAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
            secondOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_out_animation);
        }
    }

    /**
     * Shows index 1, so the flipper needs at least two children. The animations are set first so
     * that this switch uses them.
     */
    public final void showSecondChild(){
        flipper.setInAnimation(secondInAnimation);
        flipper.setOutAnimation(secondOutAnimation);
        flipper.setDisplayedChild(1);
    }

    public final void showFirstChild(){
        flipper.setInAnimation(firstInAnimation);
        flipper.setOutAnimation(firstOutAnimation);
        flipper.setDisplayedChild(0);
    }
}
